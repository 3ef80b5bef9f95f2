/*
 * Describes one selectable option, made of a name, value, type, parent value and an other value,
 * that can be passed through an Android Parcel. writeToParcel and the Parcel constructor used by
 * CREATOR must move the five strings in the same order. toString returns only the name, while
 * getAllValue dumps every field.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppFlitrateBean implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR, and it rebuilds instances through the
     * protected Parcel constructor.
     */
    public static final Creator<AppFlitrateBean> CREATOR = new Creator<AppFlitrateBean>() {
        @Override
        public AppFlitrateBean createFromParcel(Parcel in) {
            return new AppFlitrateBean(in);
        }

        @Override
        public AppFlitrateBean[] newArray(int size) {
            return new AppFlitrateBean[size];
        }
    };
    private String option_name;

    public String getOption_othervalue() {
        return option_othervalue;
    }

    public void setOption_othervalue(String option_othervalue) {
        this.option_othervalue = option_othervalue;
    }

    private String option_othervalue;
    private String option_value;
    private String option_type;
    //父值
    private String parent_value;

    public String getParent_value() {
        return parent_value;
    }

    public void setParent_value(String parent_value) {
        this.parent_value = parent_value;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }

    public String getOption_value() {
        return option_value;
    }

    public void setOption_value(String option_value) {
        this.option_value = option_value;
    }

    public String getOption_type() {
        return option_type;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    @Override
    public String toString() {
        // A null name yields an empty string, so a bean without a name prints as "" rather than
        // "null".
        return option_name == null ? "" : option_name;
    }

    /**
     * Unlike toString, null fields appear here as the text null.
     */
    public String getAllValue() {
        return "AppFlitrateBean{" +
                "option_name='" + option_name + '\'' +
                ", option_value='" + option_value + '\'' +
                ", option_type='" + option_type + '\'' +
                ", parent_value='" + parent_value + '\'' +
                ", option_othervalue='" + option_othervalue + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, value, type, parent value, other value must match the reads in the
        // Parcel constructor. Swapping any two would load values into the wrong fields.
        dest.writeString(this.option_name);
        dest.writeString(this.option_value);
        dest.writeString(this.option_type);
        dest.writeString(this.parent_value);
        dest.writeString(this.option_othervalue);
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors.
        return 0;
    }

    public AppFlitrateBean() {
    }

    protected AppFlitrateBean(Parcel in) {
        this.option_name = in.readString();
        this.option_value = in.readString();
        this.option_type = in.readString();
        this.parent_value = in.readString();
        this.option_othervalue = in.readString();
    }
}
