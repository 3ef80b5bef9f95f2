/*
 * Title, result and detail text for the result page, passed as a Parcelable.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 结果页（/app/activity_app_result）显示的标题、结果和说明，以 "TRAN" 传入。
 */
public class AppResultParams implements Parcelable {
    private String title;
    private String result;
    private String detail;

    /**
     * Callers fill title and result through setters; detail has no setter, so it stays null unless
     * it comes in through a parcel.
     */
    public AppResultParams() {
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getResult() { return result; }

    public void setResult(String result) { this.result = result; }

    public String getDetail() { return detail; }

    /**
     * Reads title, result and detail in the order writeToParcel writes them; a new field must be
     * added at the same position in both.
     */
    protected AppResultParams(Parcel in) {
        title = in.readString();
        result = in.readString();
        detail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(result);
        dest.writeString(detail);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<AppResultParams> CREATOR = new Creator<AppResultParams>() {
        @Override
        public AppResultParams createFromParcel(Parcel in) { return new AppResultParams(in); }

        @Override
        public AppResultParams[] newArray(int size) { return new AppResultParams[size]; }
    };
}
