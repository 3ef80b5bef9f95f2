/*
 * Holds one project's brokerage application summary: project number and name, a report count, a
 * total count, a top image URL and two money totals. The money totals are kept as strings in the
 * sample's "77400.0000" form, so no rounding happens here. The class can travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the seven
 * fields in the same order, and CREATOR is how the platform rebuilds an instance.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppBrokareageApplyBean implements Parcelable {

    /**
     * project_no : 20210189
     * report_num : 22
     * js_total_money : 77400.0000
     * total_count : 1
     * project_name : 好房子
     * jy_total_money : 77400.0000
     */

    private String project_no;
    /**
     * Kept as an int, unlike the money fields, which stay as strings.
     */
    private int report_num;
    private String js_total_money; //结算总金额
    private int total_count;
    private String project_name;
    private String picurl_top;
    private String jy_total_money;//积累总金额

    public String getProject_no() {
        return project_no;
    }

    public void setProject_no(String project_no) {
        this.project_no = project_no;
    }

    public int getReport_num() {
        return report_num;
    }

    public void setReport_num(int report_num) {
        this.report_num = report_num;
    }

    public String getJs_total_money() {
        return js_total_money;
    }

    public void setJs_total_money(String js_total_money) {
        this.js_total_money = js_total_money;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getPicurl_top() {
        return picurl_top;
    }

    public void setPicurl_top(String picurl_top) {
        this.picurl_top = picurl_top;
    }

    public String getJy_total_money() {
        return jy_total_money;
    }

    public void setJy_total_money(String jy_total_money) {
        this.jy_total_money = jy_total_money;
    }

    public AppBrokareageApplyBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: string, int, string, int, then three strings. The
        // Parcel constructor reads them back in exactly this order, so adding or moving a field
        // means changing both places together.
        dest.writeString(this.project_no);
        dest.writeInt(this.report_num);
        dest.writeString(this.js_total_money);
        dest.writeInt(this.total_count);
        dest.writeString(this.project_name);
        dest.writeString(this.picurl_top);
        dest.writeString(this.jy_total_money);
    }

    /**
     * Reads the fields back in the same order that writeToParcel wrote them. A mismatch would not
     * fail loudly; it would put values into the wrong fields, for example reading the int
     * report_num slot as a string.
     */
    protected AppBrokareageApplyBean(Parcel in) {
        this.project_no = in.readString();
        this.report_num = in.readInt();
        this.js_total_money = in.readString();
        this.total_count = in.readInt();
        this.project_name = in.readString();
        this.picurl_top = in.readString();
        this.jy_total_money = in.readString();
    }

    /**
     * The platform uses this factory to rebuild instances and arrays from a Parcel; newArray only
     * allocates a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<AppBrokareageApplyBean> CREATOR = new Parcelable.Creator<AppBrokareageApplyBean>() {
        @Override
        public AppBrokareageApplyBean createFromParcel(Parcel source) {
            return new AppBrokareageApplyBean(source);
        }

        @Override
        public AppBrokareageApplyBean[] newArray(int size) {
            return new AppBrokareageApplyBean[size];
        }
    };
}
