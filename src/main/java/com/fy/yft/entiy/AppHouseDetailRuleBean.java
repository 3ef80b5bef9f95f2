/*
 * Carries ten strings (four rule texts, their four titles, a base report title and a route) and
 * lets Android pass them between components as a Parcelable. writeToParcel writes the ten fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR exposes
 * that constructor to the framework. The getters and setters are plain and no field has a default,
 * so each stays null until it is set or read from a parcel.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppHouseDetailRuleBean implements Parcelable {
    private String report_rule;//报备规则
    private String takelook_rule;//带看规则
    private String commission_rule;//佣金规则
    private String sell_guide;//销售指南
    private String report_rule_title;//报备标题
    private String takelook_rule_title;//带看规则标题
    private String commission_rule_title;//佣金标题
    private String sell_guide_title;//销售指南标题

    private String report_rule_title_base;// 实时报备规则
    private String takelook_route;// 带看线路


    public String getTakelook_route() {
        return takelook_route;
    }

    public void setTakelook_route(String takelook_route) {
        this.takelook_route = takelook_route;
    }

    public String getReport_rule_title_base() {
        return report_rule_title_base;
    }

    public void setReport_rule_title_base(String report_rule_title_base) {
        this.report_rule_title_base = report_rule_title_base;
    }

    public String getReport_rule() {
        return report_rule;
    }

    public void setReport_rule(String report_rule) {
        this.report_rule = report_rule;
    }

    public String getTakelook_rule() {
        return takelook_rule;
    }

    public void setTakelook_rule(String takelook_rule) {
        this.takelook_rule = takelook_rule;
    }

    public String getCommission_rule() {
        return commission_rule;
    }

    public void setCommission_rule(String commission_rule) {
        this.commission_rule = commission_rule;
    }

    public String getSell_guide() {
        return sell_guide;
    }

    public void setSell_guide(String sell_guide) {
        this.sell_guide = sell_guide;
    }

    public String getReport_rule_title() {
        return report_rule_title;
    }

    public void setReport_rule_title(String report_rule_title) {
        this.report_rule_title = report_rule_title;
    }

    public String getTakelook_rule_title() {
        return takelook_rule_title;
    }

    public void setTakelook_rule_title(String takelook_rule_title) {
        this.takelook_rule_title = takelook_rule_title;
    }

    public String getCommission_rule_title() {
        return commission_rule_title;
    }

    public void setCommission_rule_title(String commission_rule_title) {
        this.commission_rule_title = commission_rule_title;
    }

    public String getSell_guide_title() {
        return sell_guide_title;
    }

    public void setSell_guide_title(String sell_guide_title) {
        this.sell_guide_title = sell_guide_title;
    }

    /**
     * No-argument constructor; every field starts null until a setter runs.
     */
    public AppHouseDetailRuleBean() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, so no CONTENTS_FILE_DESCRIPTOR flag is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with the Parcel constructor below. Adding, removing or
        // reordering a write without the same change there shifts every later field; for example,
        // swapping the first two writes would load takelook_rule's text into report_rule after a
        // round trip. Null strings survive the trip, since writeString and readString both allow
        // null.
        dest.writeString(this.report_rule);
        dest.writeString(this.takelook_rule);
        dest.writeString(this.commission_rule);
        dest.writeString(this.sell_guide);
        dest.writeString(this.report_rule_title);
        dest.writeString(this.takelook_rule_title);
        dest.writeString(this.commission_rule_title);
        dest.writeString(this.sell_guide_title);
        dest.writeString(this.report_rule_title_base);
        dest.writeString(this.takelook_route);
    }

    /**
     * Rebuilds an instance by reading strings in exactly the order writeToParcel wrote them; it is
     * protected, so outside callers go through CREATOR.
     */
    protected AppHouseDetailRuleBean(Parcel in) {
        this.report_rule = in.readString();
        this.takelook_rule = in.readString();
        this.commission_rule = in.readString();
        this.sell_guide = in.readString();
        this.report_rule_title = in.readString();
        this.takelook_rule_title = in.readString();
        this.commission_rule_title = in.readString();
        this.sell_guide_title = in.readString();
        this.report_rule_title_base = in.readString();
        this.takelook_route = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unmarshalling. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of the given size
     * filled with nulls.
     */
    public static final Creator<AppHouseDetailRuleBean> CREATOR = new Creator<AppHouseDetailRuleBean>() {
        @Override
        public AppHouseDetailRuleBean createFromParcel(Parcel source) {
            return new AppHouseDetailRuleBean(source);
        }

        @Override
        public AppHouseDetailRuleBean[] newArray(int size) {
            return new AppHouseDetailRuleBean[size];
        }
    };
}
