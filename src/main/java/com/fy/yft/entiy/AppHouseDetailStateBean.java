/*
 * Holds one entry for a project (ids, title, title images, content, a display date and a status)
 * together with two booleans, extend and showExpand, and makes it Parcelable. The parcel layout
 * differs from declaration order: extend is written after show_date, and writeToParcel and the
 * Parcel constructor must keep that same sequence. Each boolean travels as one byte.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppHouseDetailStateBean implements Parcelable {
    private String project_id;
    private String title;
    private String title_img;
    private String title_img_big;
    private boolean extend;
    private String content;
    private String show_date;
    private String id;
    private String status;
    private boolean showExpand;

    public void setShowExpand(boolean showExpand) {
        this.showExpand = showExpand;
    }

    /**
     * The getter is named getShowExpand, not isShowExpand as with isExtend, so callers must use
     * this exact name.
     */
    public boolean getShowExpand() {
        return showExpand;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle_img_big() {
        return title_img_big;
    }

    public void setTitle_img_big(String title_img_big) {
        this.title_img_big = title_img_big;
    }

    public boolean isExtend() {
        return extend;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public AppHouseDetailStateBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.project_id);
        dest.writeString(this.title);
        dest.writeString(this.title_img);
        dest.writeString(this.title_img_big);
        dest.writeString(this.content);
        dest.writeString(this.show_date);
        // Booleans are encoded as 1 for true and 0 for false, and the reader treats any nonzero
        // byte as true. extend sits between show_date and id here, so a new field must be inserted
        // at the same point in both methods.
        dest.writeByte(this.extend ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.status);
        dest.writeByte(this.showExpand ? (byte) 1 : (byte) 0);
    }

    protected AppHouseDetailStateBean(Parcel in) {
        this.project_id = in.readString();
        this.title = in.readString();
        this.title_img = in.readString();
        this.title_img_big = in.readString();
        this.content = in.readString();
        this.show_date = in.readString();
        // Must read this byte at the same position it was written, after show_date; reading it
        // anywhere else would misalign every later value.
        this.extend = in.readByte() != 0;
        this.id = in.readString();
        this.status = in.readString();
        this.showExpand = in.readByte() != 0;
    }

    /**
     * Framework entry point for unmarshalling; createFromParcel delegates to the constructor
     * above, and newArray allocates a null-filled array.
     */
    public static final Creator<AppHouseDetailStateBean> CREATOR = new Creator<AppHouseDetailStateBean>() {
        @Override
        public AppHouseDetailStateBean createFromParcel(Parcel source) {
            return new AppHouseDetailStateBean(source);
        }

        @Override
        public AppHouseDetailStateBean[] newArray(int size) {
            return new AppHouseDetailStateBean[size];
        }
    };
}
