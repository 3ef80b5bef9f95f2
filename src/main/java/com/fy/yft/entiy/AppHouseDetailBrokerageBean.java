/*
 * Holds one company's brokerage entry: its name and number, a rule text and title, and a list of
 * AppHouseDetailBrokerageItemBean entries. It is Parcelable: writeToParcel writes the four strings
 * and then the list. The Parcel constructor reads them back in that same order and rebuilds the
 * list through the item class's CREATOR.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppHouseDetailBrokerageBean implements Parcelable {

    private String company_name;
    private String company_no;
    /**
     * 佣金规则
     */
    private String commission_rule;
    /**
     * 佣金规则标题
     */
    private String commission_rule_title;
    /**
     * May be null; the Parcel round trip keeps null as null and an empty list as an empty list.
     */
    private List<AppHouseDetailBrokerageItemBean> commissions;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_no() {
        return company_no;
    }

    public void setCompany_no(String company_no) {
        this.company_no = company_no;
    }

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

    public List<AppHouseDetailBrokerageItemBean> getCommissions() {
        return commissions;
    }

    public void setCommissions(List<AppHouseDetailBrokerageItemBean> commissions) {
        this.commissions = commissions;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.company_name);
        dest.writeString(this.company_no);
        dest.writeString(this.commission_rule);
        dest.writeString(this.commission_rule_title);
        // writeTypedList writes the element count followed by each item's own writeToParcel
        // output, or -1 when the list is null.
        dest.writeTypedList(this.commissions);
    }

    public AppHouseDetailBrokerageBean() {
    }

    protected AppHouseDetailBrokerageBean(Parcel in) {
        this.company_name = in.readString();
        this.company_no = in.readString();
        this.commission_rule = in.readString();
        this.commission_rule_title = in.readString();
        // createTypedArrayList builds a new ArrayList with the item CREATOR, or returns null when
        // the count read is -1. A non-null list therefore comes back as an ArrayList whatever List
        // type was written.
        this.commissions = in.createTypedArrayList(AppHouseDetailBrokerageItemBean.CREATOR);
    }

    public static final Parcelable.Creator<AppHouseDetailBrokerageBean> CREATOR = new Parcelable.Creator<AppHouseDetailBrokerageBean>() {
        @Override
        public AppHouseDetailBrokerageBean createFromParcel(Parcel source) {
            return new AppHouseDetailBrokerageBean(source);
        }

        @Override
        public AppHouseDetailBrokerageBean[] newArray(int size) {
            return new AppHouseDetailBrokerageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
