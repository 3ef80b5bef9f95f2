/*
 * Deep-copies a Parcelable by writing it into a pooled Parcel, rewinding, and reading it back with
 * the source class's loader. The parcel is recycled whether or not the read succeeds.
 */
package com.fy.yft.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 深拷贝：经 Parcel 写出再读回，得到与原对象无共享的新对象。
 */
public class CopyUtils {

    public static Object deepCopy(Parcelable source) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(source, 0);
            // Without rewinding, the read would start after the written data.
            parcel.setDataPosition(0);
            return parcel.readParcelable(source.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
