/*
 * Holds one project's rebate-rule detail for broker base commission. It has the same project
 * header fields as the list row, plus the rule value, its title and a list of
 * AppBrokeragePointBean entries, and is carried across components as a Parcelable. writeToParcel
 * writes the seven strings and then the typed list. The protected Parcel constructor reads them
 * back in that identical order, rebuilding the list elements with AppBrokeragePointBean.CREATOR.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 经纪人-基础佣金设置-返点规则详情
 */

public class AppBrokerageSetPointDetailBeans implements Parcelable {

    private String project_id;
    private String project_name;
    private String district;
    private String bizarea;
    private String picurl_top;

    /**
     * Unlike the int commission_rule in AppBrokerageSetListParams, the rule is held here as a
     * String, so code moving a value between the two must convert it.
     */
    private String commission_rule;
    private String commission_rule_title;
    /**
     * May be null when never set, and that survives the parcel round trip, since writeTypedList
     * records a null list and createTypedArrayList returns null for it.
     */
    private List<AppBrokeragePointBean> commissions;

    public String getCommission_rule() {
        return commission_rule;
    }

    public void setCommission_rule(String commission_rule) {
        this.commission_rule = commission_rule;
    }

    public String getCommission_rule_title() {
        return commission_rule_title;
    }

    public void setCommission_rule_title(String commission_rule_title) {
        this.commission_rule_title = commission_rule_title;
    }

    public List<AppBrokeragePointBean> getCommissions() {
        return commissions;
    }

    public void setCommissions(List<AppBrokeragePointBean> commissions) {
        this.commissions = commissions;
    }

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

    public String getPicurl_top() {
        return picurl_top;
    }

    public void setPicurl_top(String picurl_top) {
        this.picurl_top = picurl_top;
    }

    public AppBrokerageSetPointDetailBeans() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.project_id);
        dest.writeString(this.project_name);
        dest.writeString(this.district);
        dest.writeString(this.bizarea);
        dest.writeString(this.picurl_top);
        dest.writeString(this.commission_rule);
        dest.writeString(this.commission_rule_title);
        // The list goes last. writeTypedList writes each element without its class name, so the
        // reader can only rebuild elements through the single CREATOR it passes in.
        dest.writeTypedList(this.commissions);
    }

    protected AppBrokerageSetPointDetailBeans(Parcel in) {
        this.project_id = in.readString();
        this.project_name = in.readString();
        this.district = in.readString();
        this.bizarea = in.readString();
        this.picurl_top = in.readString();
        this.commission_rule = in.readString();
        this.commission_rule_title = in.readString();
        // createTypedArrayList builds a new ArrayList, so after unparcelling, the concrete list
        // type may differ from whatever list was originally set.
        this.commissions = in.createTypedArrayList(AppBrokeragePointBean.CREATOR);
    }

    public static final Parcelable.Creator<AppBrokerageSetPointDetailBeans> CREATOR = new Parcelable.Creator<AppBrokerageSetPointDetailBeans>() {
        @Override
        public AppBrokerageSetPointDetailBeans createFromParcel(Parcel source) {
            return new AppBrokerageSetPointDetailBeans(source);
        }

        @Override
        public AppBrokerageSetPointDetailBeans[] newArray(int size) {
            return new AppBrokerageSetPointDetailBeans[size];
        }
    };
}
