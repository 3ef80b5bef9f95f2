/*
 * Groups five report items, one per period slot (day, month, week, custom and total), and makes
 * the group parcelable. Each slot is an AppChannelReportItem written as a nested Parcelable, and
 * the Parcel constructor reads the five back in the same order they are written.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppStandReportInfo implements Parcelable {

    private AppChannelReportItem day;
    private AppChannelReportItem month;
    private AppChannelReportItem week;
    private AppChannelReportItem custom;
    private AppChannelReportItem total;

    /**
     * Each read passes AppChannelReportItem's class loader so the nested class can be resolved;
     * the order day, month, week, custom, total must match writeToParcel.
     */
    protected AppStandReportInfo(Parcel in) {
        day = in.readParcelable(AppChannelReportItem.class.getClassLoader());
        month = in.readParcelable(AppChannelReportItem.class.getClassLoader());
        week = in.readParcelable(AppChannelReportItem.class.getClassLoader());
        custom = in.readParcelable(AppChannelReportItem.class.getClassLoader());
        total = in.readParcelable(AppChannelReportItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through unchanged to each nested item; a null slot is recorded as
        // null and comes back as null.
        dest.writeParcelable(day, flags);
        dest.writeParcelable(month, flags);
        dest.writeParcelable(week, flags);
        dest.writeParcelable(custom, flags);
        dest.writeParcelable(total, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppStandReportInfo> CREATOR = new Creator<AppStandReportInfo>() {
        @Override
        public AppStandReportInfo createFromParcel(Parcel in) {
            return new AppStandReportInfo(in);
        }

        @Override
        public AppStandReportInfo[] newArray(int size) {
            return new AppStandReportInfo[size];
        }
    };

    public AppChannelReportItem getDay() {
        return day;
    }

    public void setDay(AppChannelReportItem day) {
        this.day = day;
    }

    public AppChannelReportItem getMonth() {
        return month;
    }

    public void setMonth(AppChannelReportItem month) {
        this.month = month;
    }

    public AppChannelReportItem getWeek() {
        return week;
    }

    public void setWeek(AppChannelReportItem week) {
        this.week = week;
    }

    public AppChannelReportItem getCustom() {
        return custom;
    }

    public void setCustom(AppChannelReportItem custom) {
        this.custom = custom;
    }

    public AppChannelReportItem getTotal() {
        return total;
    }

    public void setTotal(AppChannelReportItem total) {
        this.total = total;
    }

    /**
     * Leaves all five slots null until the setters fill them.
     */
    public AppStandReportInfo() {
    }

}
