/*
 * A Parcelable pairing a picture URL with a selection flag. The adapters share these objects by
 * reference and change the flag in place. writeToParcel and the Parcel constructor must keep the
 * same field order: the URL string first, then the flag byte.
 */
package com.fy.yft.puzzle;

import android.os.Parcel;
import android.os.Parcelable;

public class SelecPicBean implements Parcelable {
    private String url;
    private boolean isSelec;

    public SelecPicBean(String url, boolean isSelec) {
        this.url = url;
        this.isSelec = isSelec;
    }

    /**
     * Leaves url null and the flag false.
     */
    public SelecPicBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelec() {
        return isSelec;
    }

    public void setSelec(boolean selec) {
        isSelec = selec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // The flag is written as byte 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isSelec ? (byte) 1 : (byte) 0);
    }

    protected SelecPicBean(Parcel in) {
        this.url = in.readString();
        this.isSelec = in.readByte() != 0;
    }

    /**
     * Used by Android to rebuild beans, and arrays of beans, from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<SelecPicBean> CREATOR = new Parcelable.Creator<SelecPicBean>() {
        @Override
        public SelecPicBean createFromParcel(Parcel source) {
            return new SelecPicBean(source);
        }

        @Override
        public SelecPicBean[] newArray(int size) {
            return new SelecPicBean[size];
        }
    };
}
