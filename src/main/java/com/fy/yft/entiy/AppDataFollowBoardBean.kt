/*
 * Carries one city row of follow-up store counts as strings and makes it Parcelable; the Parcel
 * constructor and writeToParcel must keep the same seven-field order.
 */
package com.fy.yft.entiy

import android.os.Parcel
import android.os.Parcelable

/**
 * 跟进数据看板列表
 */
data class AppDataFollowBoardBean(
    var title: String? = "--",
    var userCode: String? = "--",//城市编号
    var userName: String? = "",//城市名称
    var project_id: String? = "",
    var whStoreNum: String? = "--",//未跟进门店数
    var gjStoreNum: String? = "--",//跟进门店数
    var gjStoreCount: String? = "--"//跟进次数
) : Parcelable {
    /**
     * Reads back in writeToParcel's order, so reordering either side puts values in the wrong
     * fields; null strings come back as null, not the "--" defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(userCode)
        parcel.writeString(userName)
        parcel.writeString(project_id)
        parcel.writeString(whStoreNum)
        parcel.writeString(gjStoreNum)
        parcel.writeString(gjStoreCount)
    }

    /**
     * Zero means the parcel holds no file descriptors, only strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<AppDataFollowBoardBean> {
        override fun createFromParcel(parcel: Parcel): AppDataFollowBoardBean {
            return AppDataFollowBoardBean(parcel)
        }

        override fun newArray(size: Int): Array<AppDataFollowBoardBean?> {
            return arrayOfNulls(size)
        }
    }
}
