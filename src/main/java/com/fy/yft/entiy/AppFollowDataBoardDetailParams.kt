/*
 * Holds the parameters for a paged detail query, with defaults for every field, and makes them
 * Parcelable so they can be passed between Android components. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.fy.yft.entiy

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述： 请求跟单公告信息的参数
 */
data class AppFollowDataBoardDetailParams(

    var functionName: String? = "",
    var type: Int = 0,
    var userCode: String? = null,
    var cityNo: String? = null,
    var dateType: String? = null,
    var year: String? = null,
    var dateStr: String? = null,
    var name: String? = "",
    var time: String? = "",
    var cloumName: String? = "",

    var currPage: Int = 1,
    var isCustom: Boolean = false,
    var pageSize: Int = 20,
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later field, for example reading the type Int where a String was written. Nullable
     * strings round-trip as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(functionName)
        parcel.writeInt(type)
        parcel.writeString(userCode)
        parcel.writeString(cityNo)
        parcel.writeString(dateType)
        parcel.writeString(year)
        parcel.writeString(dateStr)
        parcel.writeString(name)
        parcel.writeString(time)
        parcel.writeString(cloumName)
        parcel.writeInt(currPage)
        // isCustom is sent as one byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        parcel.writeByte(if (isCustom) 1 else 0)
        parcel.writeInt(pageSize)
    }

    /**
     * 0 means the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this object by the name CREATOR to rebuild instances. It
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AppFollowDataBoardDetailParams> {
        override fun createFromParcel(parcel: Parcel): AppFollowDataBoardDetailParams {
            return AppFollowDataBoardDetailParams(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills afterwards.
         */
        override fun newArray(size: Int): Array<AppFollowDataBoardDetailParams?> {
            return arrayOfNulls(size)
        }
    }
}
