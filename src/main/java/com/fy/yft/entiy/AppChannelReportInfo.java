/*
 * Groups channel report figures for five periods, today, yesterday, week, month and total, each
 * held as one AppChannelReportItem. A screen can show them together or pass the whole set between
 * components. Parcelling nests each item with writeParcelable. The protected Parcel constructor
 * reads the five back in the same order, using AppChannelReportItem's class loader.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppChannelReportInfo implements Parcelable {

    private AppChannelReportItem today;
    private AppChannelReportItem yesterday;
    private AppChannelReportItem week;
    private AppChannelReportItem month;
    private AppChannelReportItem total;

    public AppChannelReportItem getToday() {
        return today;
    }

    public AppChannelReportItem getTotal() {
        return total;
    }

    public void setTotal(AppChannelReportItem total) {
        this.total = total;
    }

    public void setToday(AppChannelReportItem today) {
        this.today = today;
    }

    public AppChannelReportItem getYesterday() {
        return yesterday;
    }

    public void setYesterday(AppChannelReportItem yesterday) {
        this.yesterday = yesterday;
    }

    public AppChannelReportItem getWeek() {
        return week;
    }

    public void setWeek(AppChannelReportItem week) {
        this.week = week;
    }

    public AppChannelReportItem getMonth() {
        return month;
    }

    public void setMonth(AppChannelReportItem month) {
        this.month = month;
    }

    public AppChannelReportInfo() {
    }

    @Override
    public String toString() {
        // The concatenation calls each item's own toString. AppChannelReportItem declares none, so
        // each item appears as a class name with a hash code rather than its figures.
        return "AppChannelReportInfo{" +
                "today=" + today +
                ", yesterday=" + yesterday +
                ", week=" + week +
                ", month=" + month +
                ", total=" + total +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each item's class name before its contents and also handles null.
        // Any of the five periods may therefore be absent and still round-trip as null.
        dest.writeParcelable(this.today, flags);
        dest.writeParcelable(this.yesterday, flags);
        dest.writeParcelable(this.week, flags);
        dest.writeParcelable(this.month, flags);
        dest.writeParcelable(this.total, flags);
    }

    protected AppChannelReportInfo(Parcel in) {
        // The class loader passed here resolves the class name that writeParcelable stored. The
        // five reads must stay in the same order as the five writes.
        this.today = in.readParcelable(AppChannelReportItem.class.getClassLoader());
        this.yesterday = in.readParcelable(AppChannelReportItem.class.getClassLoader());
        this.week = in.readParcelable(AppChannelReportItem.class.getClassLoader());
        this.month = in.readParcelable(AppChannelReportItem.class.getClassLoader());
        this.total = in.readParcelable(AppChannelReportItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppChannelReportInfo> CREATOR = new Parcelable.Creator<AppChannelReportInfo>() {
        @Override
        public AppChannelReportInfo createFromParcel(Parcel source) {
            return new AppChannelReportInfo(source);
        }

        @Override
        public AppChannelReportInfo[] newArray(int size) {
            return new AppChannelReportInfo[size];
        }
    };
}
