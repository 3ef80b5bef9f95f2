/*
 * Holds eight nullable strings and lets Android pass them through a Parcel: writeToParcel writes
 * them in declaration order, and CREATOR rebuilds an instance through the Parcel constructor,
 * which reads them back in that same order.
 */
package com.fy.yft.entiy

import android.os.Parcel
import android.os.Parcelable

data class AppPerformanceSearchBean(
    var maintainer:String? = null,
    var maintainerName:String? = null,
    var centerName:String? = null,
    var centerId:String? = null,
    var CityNo:String? = null,
    var cellphone:String? = null,
    var nodeId:String? = null,
    var nodeName:String? = null
) : Parcelable {
    /**
     * Reads strings in declaration order; it must match the write order in writeToParcel, or
     * values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maintainer)
        parcel.writeString(maintainerName)
        parcel.writeString(centerName)
        parcel.writeString(centerId)
        parcel.writeString(CityNo)
        parcel.writeString(cellphone)
        // A null nodeId or nodeName is written as an empty string, so after a round trip these two
        // come back as "" instead of null, unlike the other six fields.
        parcel.writeString(nodeId?:"")
        parcel.writeString(nodeName?:"")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Parcelable mechanism looks up that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AppPerformanceSearchBean> {
        override fun createFromParcel(parcel: Parcel): AppPerformanceSearchBean {
            return AppPerformanceSearchBean(parcel)
        }

        override fun newArray(size: Int): Array<AppPerformanceSearchBean?> {
            return arrayOfNulls(size)
        }
    }
}
