/*
 * Gathers the parameters for a brokerage application: project identity, two money totals as
 * strings, the chosen tax rate value and its display name, contact name and mobile, three int
 * terms, and the list of selected report rows. The class is Parcelable, so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must follow one field
 * order. The report rows are written with writeTypedList and rebuilt with createTypedArrayList,
 * using AppBrokerageApplyListAddBean.CREATOR. So that element type's own parcel format is nested
 * inside this one.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppBrokerageAppParams implements Parcelable {
    private String project_name;
    private String project_no;
    private String jy_total_money;
    private String js_total_money;
    /**
     * Stores a tax option value as a string. In AppBrokerageApplyInfoBean's sample, option values
     * look like "10", with the readable label held separately.
     */
    private String tax_rate;
    private String tax_rate_name;
    private String gys_user_name;
    private String gys_user_mobile;
    /**
     * Selected report rows. Each element is parcelled by AppBrokerageApplyListAddBean's own
     * writeToParcel, so changing that class changes this parcel's layout too.
     */
    private List<AppBrokerageApplyListAddBean> report_detail;
    /**
     * These three terms are ints here, as they are in AppBrokerageApplyInfoBean and
     * AppBrokerageDetailBean, so fractional values cannot be stored.
     */
    private int jy_rate;
    private int jy_interest_rate;
    private int jy_cycle;

    public String getProject_no() {
        return project_no;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_no(String project_no) {
        this.project_no = project_no;
    }

    public String getJy_total_money() {
        return jy_total_money;
    }

    public void setJy_total_money(String jy_total_money) {
        this.jy_total_money = jy_total_money;
    }

    public String getJs_total_money() {
        return js_total_money;
    }

    public void setJs_total_money(String js_total_money) {
        this.js_total_money = js_total_money;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getTax_rate_name() {
        return tax_rate_name;
    }

    public void setTax_rate_name(String tax_rate_name) {
        this.tax_rate_name = tax_rate_name;
    }

    public String getGys_user_name() {
        return gys_user_name;
    }

    public void setGys_user_name(String gys_user_name) {
        this.gys_user_name = gys_user_name;
    }

    public String getGys_user_mobile() {
        return gys_user_mobile;
    }

    public void setGys_user_mobile(String gys_user_mobile) {
        this.gys_user_mobile = gys_user_mobile;
    }

    public List<AppBrokerageApplyListAddBean> getReport_detail() {
        return report_detail;
    }

    public void setReport_detail(List<AppBrokerageApplyListAddBean> report_detail) {
        this.report_detail = report_detail;
    }

    public int getJy_rate() {
        return jy_rate;
    }

    public void setJy_rate(int jy_rate) {
        this.jy_rate = jy_rate;
    }

    public int getJy_interest_rate() {
        return jy_interest_rate;
    }

    public void setJy_interest_rate(int jy_interest_rate) {
        this.jy_interest_rate = jy_interest_rate;
    }

    public int getJy_cycle() {
        return jy_cycle;
    }

    public void setJy_cycle(int jy_cycle) {
        this.jy_cycle = jy_cycle;
    }

    public AppBrokerageAppParams() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eight strings first, then the typed list, then the three ints. The
        // constructor below must read them back in this same sequence.
        dest.writeString(this.project_name);
        dest.writeString(this.project_no);
        dest.writeString(this.jy_total_money);
        dest.writeString(this.js_total_money);
        dest.writeString(this.tax_rate);
        dest.writeString(this.tax_rate_name);
        dest.writeString(this.gys_user_name);
        dest.writeString(this.gys_user_mobile);
        // writeTypedList writes the element count and then each element. A null list is written as
        // a -1 count, which createTypedArrayList reads back as null, so a null list stays null
        // after the round trip.
        dest.writeTypedList(this.report_detail);
        dest.writeInt(this.jy_rate);
        dest.writeInt(this.jy_interest_rate);
        dest.writeInt(this.jy_cycle);
    }

    /**
     * Mirrors writeToParcel field for field. The list has to be read after the eight strings and
     * before the three ints, or every later value is shifted.
     */
    protected AppBrokerageAppParams(Parcel in) {
        this.project_name = in.readString();
        this.project_no = in.readString();
        this.jy_total_money = in.readString();
        this.js_total_money = in.readString();
        this.tax_rate = in.readString();
        this.tax_rate_name = in.readString();
        this.gys_user_name = in.readString();
        this.gys_user_mobile = in.readString();
        // Needs the element type's CREATOR to rebuild each report row. It returns a new ArrayList,
        // or null if null was written.
        this.report_detail = in.createTypedArrayList(AppBrokerageApplyListAddBean.CREATOR);
        this.jy_rate = in.readInt();
        this.jy_interest_rate = in.readInt();
        this.jy_cycle = in.readInt();
    }

    /**
     * The platform's factory for rebuilding an AppBrokerageAppParams or an array of them from a
     * Parcel.
     */
    public static final Creator<AppBrokerageAppParams> CREATOR = new Creator<AppBrokerageAppParams>() {
        @Override
        public AppBrokerageAppParams createFromParcel(Parcel source) {
            return new AppBrokerageAppParams(source);
        }

        @Override
        public AppBrokerageAppParams[] newArray(int size) {
            return new AppBrokerageAppParams[size];
        }
    };

    public class ReportDetail {
    }
}
