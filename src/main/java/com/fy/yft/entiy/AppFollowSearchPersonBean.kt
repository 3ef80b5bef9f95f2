/*
 * Carries a person's user code, name and city as nullable strings, and lets the value pass between
 * Android components as a Parcelable. writeToParcel writes the three strings in order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.fy.yft.entiy

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 描述：    跟单筛选项人员回传类
 */
data class AppFollowSearchPersonBean(
    var userCode: String?,
    var userName: String?,
    var cityName: String?,
) : Parcelable {
    /**
     * The read order userCode, userName, cityName must match writeToParcel. A null written for any
     * field comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userCode)
        parcel.writeString(userName)
        parcel.writeString(cityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppFollowSearchPersonBean> {
        override fun createFromParcel(parcel: Parcel): AppFollowSearchPersonBean {
            return AppFollowSearchPersonBean(parcel)
        }

        override fun newArray(size: Int): Array<AppFollowSearchPersonBean?> {
            return arrayOfNulls(size)
        }
    }

}
