/*
 * Holds three integer counts, dd_num, ks_num and bks_num. It parcels them as three ints in that
 * fixed order so the object can be passed between Android components.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppDetailWrittenBean implements Parcelable {

    /**
     * Primitive ints default to 0, so an unset count reads and parcels as 0, never as null.
     */
    private int dd_num;
    private int ks_num;
    private int bks_num;

    public int getDd_num() {
        return dd_num;
    }

    public void setDd_num(int dd_num) {
        this.dd_num = dd_num;
    }

    public int getKs_num() {
        return ks_num;
    }

    public void setKs_num(int ks_num) {
        this.ks_num = ks_num;
    }

    public int getBks_num() {
        return bks_num;
    }

    public void setBks_num(int bks_num) {
        this.bks_num = bks_num;
    }

    public AppDetailWrittenBean() {
    }

    protected AppDetailWrittenBean(Parcel in) {
        // These reads match the writeInt order in writeToParcel; both methods must change together
        // if a count is added.
        this.dd_num = in.readInt();
        this.ks_num = in.readInt();
        this.bks_num = in.readInt();
    }

    public static final Parcelable.Creator<AppDetailWrittenBean> CREATOR = new Parcelable.Creator<AppDetailWrittenBean>() {
        @Override
        public AppDetailWrittenBean createFromParcel(Parcel in) {
            return new AppDetailWrittenBean(in);
        }

        @Override
        public AppDetailWrittenBean[] newArray(int size) {
            return new AppDetailWrittenBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dd_num);
        dest.writeInt(this.ks_num);
        dest.writeInt(this.bks_num);
    }
}
