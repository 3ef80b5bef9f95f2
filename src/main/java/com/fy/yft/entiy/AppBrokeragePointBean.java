/*
 * Describes one brokerage commission point: a title, an amount, plan text and a status, all as
 * strings. The class is Parcelable, so it can be passed between Android components. writeToParcel
 * and the Parcel constructor handle the four fields in the same order.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppBrokeragePointBean implements Parcelable {
    private String commission_title;
    /**
     * The amount is a string, so any formatting or arithmetic is up to the caller.
     */
    private String commission_money;
    private String commission_plan;

    /**
     * Declared apart from the other three fields, and parcelled last.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AppBrokeragePointBean() {
    }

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
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is title, money, plan, then status. The constructor below depends on this exact
        // sequence.
        dest.writeString(this.commission_title);
        dest.writeString(this.commission_money);
        dest.writeString(this.commission_plan);
        dest.writeString(this.status);
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them. Because all four are strings,
     * a reordering would not throw; it would only put values into the wrong fields.
     */
    protected AppBrokeragePointBean(Parcel in) {
        this.commission_title = in.readString();
        this.commission_money = in.readString();
        this.commission_plan = in.readString();
        this.status = in.readString();
    }

    /**
     * The platform's factory for rebuilding a single AppBrokeragePointBean or an array of them
     * from a Parcel.
     */
    public static final Creator<AppBrokeragePointBean> CREATOR = new Creator<AppBrokeragePointBean>() {
        @Override
        public AppBrokeragePointBean createFromParcel(Parcel source) {
            return new AppBrokeragePointBean(source);
        }

        @Override
        public AppBrokeragePointBean[] newArray(int size) {
            return new AppBrokeragePointBean[size];
        }
    };
}
