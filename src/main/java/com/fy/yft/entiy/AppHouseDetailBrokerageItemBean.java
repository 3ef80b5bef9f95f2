/*
 * Holds one brokerage line of three strings, a title, a money value and a plan. It is Parcelable
 * so that lists of it can be carried inside AppHouseDetailBrokerageBean.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppHouseDetailBrokerageItemBean implements Parcelable {
    private String commission_title;
    /**
     * The amount is text; nothing here checks that it is numeric, so callers parse it themselves.
     */
    private String commission_money;
    private String commission_plan;

    public String getCommission_title() {
        return commission_title;
    }

    public void setCommission_title(String commission_title) {
        this.commission_title = commission_title;
    }

    public String getCommission_money() {
        return commission_money;
    }

    public void setCommission_money(String commission_money) {
        this.commission_money = commission_money;
    }

    public String getCommission_plan() {
        return commission_plan;
    }

    public void setCommission_plan(String commission_plan) {
        this.commission_plan = commission_plan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order title, money, plan must match the reads in the Parcel constructor. Since
        // all three are strings, swapping two lines would silently swap their values instead of
        // failing.
        dest.writeString(this.commission_title);
        dest.writeString(this.commission_money);
        dest.writeString(this.commission_plan);
    }

    public AppHouseDetailBrokerageItemBean() {
    }

    protected AppHouseDetailBrokerageItemBean(Parcel in) {
        this.commission_title = in.readString();
        this.commission_money = in.readString();
        this.commission_plan = in.readString();
    }

    /**
     * AppHouseDetailBrokerageBean passes this CREATOR to createTypedArrayList to build each
     * element of its list.
     */
    public static final Parcelable.Creator<AppHouseDetailBrokerageItemBean> CREATOR = new Parcelable.Creator<AppHouseDetailBrokerageItemBean>() {
        @Override
        public AppHouseDetailBrokerageItemBean createFromParcel(Parcel source) {
            return new AppHouseDetailBrokerageItemBean(source);
        }

        @Override
        public AppHouseDetailBrokerageItemBean[] newArray(int size) {
            return new AppHouseDetailBrokerageItemBean[size];
        }
    };
}
