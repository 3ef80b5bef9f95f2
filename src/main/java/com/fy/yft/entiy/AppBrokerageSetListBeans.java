/*
 * Holds one row of the broker base-commission settings list: a project's id, name, district,
 * business area, a commission count and a top image URL. It can travel between Android components
 * as a Parcelable. The no-argument constructor and the setters fill a row. writeToParcel flattens
 * its six fields in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 经纪人-基础佣金设置-列表数据
 */

public class AppBrokerageSetListBeans implements Parcelable {

    private String project_id;
    private String project_name;
    private String district;
    private String bizarea;
    /**
     * Kept as a primitive int, so a row whose count was never set reports 0 rather than null.
     */
    private int commission_num;
    private String picurl_top;

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBizarea() {
        return bizarea;
    }

    public void setBizarea(String bizarea) {
        this.bizarea = bizarea;
    }

    public int getCommission_num() {
        return commission_num;
    }

    public void setCommission_num(int commission_num) {
        this.commission_num = commission_num;
    }

    public String getPicurl_top() {
        return picurl_top;
    }

    public void setPicurl_top(String picurl_top) {
        this.picurl_top = picurl_top;
    }

    public AppBrokerageSetListBeans() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that none of the parcelled fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field by field.
        // Swapping two writeString calls would silently put, for example, the district value into
        // bizarea on the receiving side.
        dest.writeString(this.project_id);
        dest.writeString(this.project_name);
        dest.writeString(this.district);
        dest.writeString(this.bizarea);
        dest.writeInt(this.commission_num);
        dest.writeString(this.picurl_top);
    }

    protected AppBrokerageSetListBeans(Parcel in) {
        this.project_id = in.readString();
        this.project_name = in.readString();
        this.district = in.readString();
        this.bizarea = in.readString();
        this.commission_num = in.readInt();
        this.picurl_top = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Parcelable.Creator<AppBrokerageSetListBeans> CREATOR = new Parcelable.Creator<AppBrokerageSetListBeans>() {
        @Override
        public AppBrokerageSetListBeans createFromParcel(Parcel source) {
            return new AppBrokerageSetListBeans(source);
        }

        @Override
        public AppBrokerageSetListBeans[] newArray(int size) {
            return new AppBrokerageSetListBeans[size];
        }
    };
}
