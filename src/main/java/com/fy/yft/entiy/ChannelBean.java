/*
 * Holds a channel company's number and name and makes the pair parcelable; writeToParcel writes
 * company_no then company_name, and the Parcel constructor reads them back in that order through
 * CREATOR.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelBean implements Parcelable {
    /**
     * "company_no": "0191",
     * company_name": "渠道三"
     */
    private String company_no;
    private String company_name;

    public String getCompany_no() {
        return company_no;
    }

    public void setCompany_no(final String company_no) {
        this.company_no = company_no;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(final String company_name) {
        this.company_name = company_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Swapping these two writes without swapping the reads would put the name into company_no and
     * the number into company_name, since both are Strings and nothing checks which is which.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.company_no);
        dest.writeString(this.company_name);
    }

    public ChannelBean() {
    }

    protected ChannelBean(Parcel in) {
        this.company_no = in.readString();
        this.company_name = in.readString();
    }

    public static final Parcelable.Creator<ChannelBean> CREATOR = new Parcelable.Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };
}
