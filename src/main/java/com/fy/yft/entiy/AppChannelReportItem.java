/*
 * Holds the channel report figures for a single period, all as strings: a group of counts, a group
 * of money amounts, two rates and a project count. AppChannelReportInfo nests it five times and
 * parcels it as part of that object. writeToParcel writes the fourteen fields in declaration
 * order, and the protected Parcel constructor reads them back in that same order.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppChannelReportItem implements Parcelable {

    /**
     * Every figure is a String rather than a number, so values are kept exactly as supplied. Any
     * arithmetic needs parsing by the caller, which must also cope with null for a field never
     * set.
     */
    private String bb_num;
    private String bbyx_num;
    private String dd_num;
    private String yjqr_num;
    private String wx_num;
    private String dk_num;
    private String yj_money;
    private String hk_money;
    private String whk_money;
    private String dd_money;
    private String cx_money;
    /**
     * Both rates are stored as given; nothing here computes them from the counts.
     */
    private String dk_rate;
    private String dd_rate;
    private String project_num;

    public String getDk_rate() {
        return dk_rate;
    }

    public void setDk_rate(String dk_rate) {
        this.dk_rate = dk_rate;
    }

    public String getDd_rate() {
        return dd_rate;
    }

    public void setDd_rate(String dd_rate) {
        this.dd_rate = dd_rate;
    }

    public String getProject_num() {
        return project_num;
    }

    public void setProject_num(String project_num) {
        this.project_num = project_num;
    }

    public String getDd_money() {
        return dd_money;
    }

    public void setDd_money(String dd_money) {
        this.dd_money = dd_money;
    }

    public String getCx_money() {
        return cx_money;
    }

    public void setCx_money(String cx_money) {
        this.cx_money = cx_money;
    }

    public String getBb_num() {
        return bb_num;
    }

    public void setBb_num(String bb_num) {
        this.bb_num = bb_num;
    }

    public String getBbyx_num() {
        return bbyx_num;
    }

    public void setBbyx_num(String bbyx_num) {
        this.bbyx_num = bbyx_num;
    }

    public String getDd_num() {
        return dd_num;
    }

    public void setDd_num(String dd_num) {
        this.dd_num = dd_num;
    }

    public String getYjqr_num() {
        return yjqr_num;
    }

    public void setYjqr_num(String yjqr_num) {
        this.yjqr_num = yjqr_num;
    }

    public String getWx_num() {
        return wx_num;
    }

    public void setWx_num(String wx_num) {
        this.wx_num = wx_num;
    }

    public String getDk_num() {
        return dk_num;
    }

    public void setDk_num(String dk_num) {
        this.dk_num = dk_num;
    }

    public String getYj_money() {
        return yj_money;
    }

    public void setYj_money(String yj_money) {
        this.yj_money = yj_money;
    }

    public String getHk_money() {
        return hk_money;
    }

    public void setHk_money(String hk_money) {
        this.hk_money = hk_money;
    }

    public String getWhk_money() {
        return whk_money;
    }

    public void setWhk_money(String whk_money) {
        this.whk_money = whk_money;
    }

    /**
     * Needed alongside the Parcel constructor so an item can be built empty and filled through the
     * setters.
     */
    public AppChannelReportItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is positional because a Parcel keeps no field names. Adding a field means
        // inserting the write and its matching read at the same position in both methods;
        // otherwise every later field shifts by one.
        dest.writeString(this.bb_num);
        dest.writeString(this.bbyx_num);
        dest.writeString(this.dd_num);
        dest.writeString(this.yjqr_num);
        dest.writeString(this.wx_num);
        dest.writeString(this.dk_num);
        dest.writeString(this.yj_money);
        dest.writeString(this.hk_money);
        dest.writeString(this.whk_money);
        dest.writeString(this.dd_money);
        dest.writeString(this.cx_money);
        dest.writeString(this.dk_rate);
        dest.writeString(this.dd_rate);
        dest.writeString(this.project_num);
    }

    protected AppChannelReportItem(Parcel in) {
        // Reads must follow exactly the write sequence above; readString returns null wherever
        // null was written.
        this.bb_num = in.readString();
        this.bbyx_num = in.readString();
        this.dd_num = in.readString();
        this.yjqr_num = in.readString();
        this.wx_num = in.readString();
        this.dk_num = in.readString();
        this.yj_money = in.readString();
        this.hk_money = in.readString();
        this.whk_money = in.readString();
        this.dd_money = in.readString();
        this.cx_money = in.readString();
        this.dk_rate = in.readString();
        this.dd_rate = in.readString();
        this.project_num = in.readString();
    }

    /**
     * AppChannelReportInfo's readParcelable reaches this field by reflection, using the class name
     * stored by writeParcelable, to rebuild each period's item.
     */
    public static final Parcelable.Creator<AppChannelReportItem> CREATOR = new Parcelable.Creator<AppChannelReportItem>() {
        @Override
        public AppChannelReportItem createFromParcel(Parcel source) {
            return new AppChannelReportItem(source);
        }

        @Override
        public AppChannelReportItem[] newArray(int size) {
            return new AppChannelReportItem[size];
        }
    };
}
