/*
 * Describes one image to preview: its full URL, thumbnail URL and image id, whether a watermark is
 * needed and from which URL, and whether download is allowed. It is Parcelable, and writeToParcel
 * and the Parcel constructor use the same order, with each of the two booleans sent as a byte.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppPicPreBean implements Parcelable {
    private String picture_url;//图片地址
    private String thumbnail_url;//缩略图地址

    //是否需要添加水印
    private boolean needWater;

    //网络水印图片链接
    private String waterUrl;

    //图片id
    private String picID;


    /**
     * Defaults to false, so isCanDownload reports false on a no-arg instance until
     * setCanDownload(true) is called.
     */
    private boolean canDownload;



    public boolean isCanDownload() {
        return canDownload;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public boolean isNeedWater() {
        return needWater;
    }

    public void setNeedWater(boolean needWater) {
        this.needWater = needWater;
    }

    public String getWaterUrl() {
        return waterUrl;
    }

    public void setWaterUrl(String waterUrl) {
        this.waterUrl = waterUrl;
    }

    public String getPicID() {
        return picID;
    }

    public void setPicID(String picID) {
    this.picID = picID;
}


    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }


    public AppPicPreBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as 1 or 0 at a fixed slot between the strings, and the reader
        // must take the same slots; for example, needWater comes right after thumbnail_url.
        dest.writeString(this.picture_url);
        dest.writeString(this.thumbnail_url);
        dest.writeByte(this.needWater ? (byte) 1 : (byte) 0);
        dest.writeString(this.waterUrl);
        dest.writeString(this.picID);
        dest.writeByte(this.canDownload ? (byte) 1 : (byte) 0);
    }

    protected AppPicPreBean(Parcel in) {
        this.picture_url = in.readString();
        this.thumbnail_url = in.readString();
        // Any nonzero byte reads as true, so the 1 from writeToParcel restores true.
        this.needWater = in.readByte() != 0;
        this.waterUrl = in.readString();
        this.picID = in.readString();
        this.canDownload = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AppPicPreBean> CREATOR = new Creator<AppPicPreBean>() {
        @Override
        public AppPicPreBean createFromParcel(Parcel source) {
            return new AppPicPreBean(source);
        }

        @Override
        public AppPicPreBean[] newArray(int size) {
            return new AppPicPreBean[size];
        }
    };
}
