/*
 * Holds one customer record (name, mobile, gender, memos, the qd_jjr name and mobile, ids, pinyin
 * and read status) plus three boxed Boolean flags for top, hidden and checked, and makes it
 * parcelable. The no-arg constructor starts the flags as false, but values restored from a parcel
 * can be null, so getTop, getHide and getCheck may return null while isTop() maps null to false.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerBean implements Parcelable {


    /**
     * Sets the flags to false so a customer built in code never hands null to callers that unbox
     * getHide or getCheck.
     */
    public CustomerBean() {
        isTop = false;
        isHide = false;
        isCheck = false;
    }

    public int getRead_status() {
        return read_status;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    private int read_status;

    public String getProject_memo() {
        return project_memo;
    }

    public void setProject_memo(String project_memo) {
        this.project_memo = project_memo;
    }

    private String project_memo;

    /**
     * May return null when the flag was set to null or restored as null from a parcel; unboxing it
     * directly would throw NullPointerException.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    private Boolean isCheck;

    public String getCustomer_memo() {
        return customer_memo;
    }

    public void setCustomer_memo(String customer_memo) {
        this.customer_memo = customer_memo;
    }

    private String customer_memo;

    public String getQd_jjr_mobile() {
        return qd_jjr_mobile;
    }

    public void setQd_jjr_mobile(String qd_jjr_mobile) {
        this.qd_jjr_mobile = qd_jjr_mobile;
    }

    public String getQd_jjr_name() {
        return qd_jjr_name;
    }

    public void setQd_jjr_name(String qd_jjr_name) {
        this.qd_jjr_name = qd_jjr_name;
    }

    public Boolean getHide() {
        return isHide;
    }

    public void setHide(Boolean hide) {
        isHide = hide;
    }

    private Boolean isHide;
    private String qd_jjr_mobile;
    private String qd_jjr_name;

    /**
     * Unlike getTop, treats null as false, so it is the one to use in boolean conditions.
     */
    public boolean isTop() {
        return isTop == null ? false : isTop;
    }

    public Boolean getTop() {
        return isTop;
    }

    public void setTop(Boolean top) {
        isTop = top;
    }

    private Boolean isTop;

    private String customer_mobile;
    private String customer_name;
    private String customer_gender;
    private int user_customer_id;
    private String pinyin;
    private String is_hidden_mobile;

    public int getUser_customer_id() {
        return user_customer_id;
    }

    public void setUser_customer_id(int user_customer_id) {
        this.user_customer_id = user_customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public void setCustomer_mobile(String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public String getCustomer_gender() {
        return customer_gender;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customer_gender = customer_gender;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getIs_hidden_mobile() {
        return is_hidden_mobile;
    }

    public void setIs_hidden_mobile(String is_hidden_mobile) {
        this.is_hidden_mobile = is_hidden_mobile;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the customer and qd_jjr Strings, user_customer_id, pinyin, is_hidden_mobile,
     * project_memo, the three flags, and read_status last. The constructor below reads the same
     * sequence; a mismatch would not fail loudly but would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customer_mobile);
        dest.writeString(this.customer_name);
        dest.writeString(this.customer_gender);
        dest.writeString(this.customer_memo);
        dest.writeString(this.qd_jjr_mobile);
        dest.writeString(this.qd_jjr_name);
        dest.writeInt(this.user_customer_id);
        dest.writeString(this.pinyin);
        dest.writeString(this.is_hidden_mobile);
        dest.writeString(this.project_memo);
        // writeValue keeps each Boolean's null state, which is why the flags come back as null
        // rather than false.
        dest.writeValue(this.isTop);
        dest.writeValue(this.isHide);
        dest.writeValue(this.isCheck);
        dest.writeInt(this.read_status);
    }

    protected CustomerBean(Parcel in) {
        this.customer_mobile = in.readString();
        this.customer_name = in.readString();
        this.customer_gender = in.readString();
        this.customer_memo = in.readString();
        this.qd_jjr_mobile = in.readString();
        this.qd_jjr_name = in.readString();
        this.user_customer_id = in.readInt();
        this.pinyin = in.readString();
        this.is_hidden_mobile = in.readString();
        this.project_memo = in.readString();
        this.isTop = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isHide = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isCheck = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.read_status = in.readInt();
    }

    /**
     * Required by Android under this exact name to recreate instances from a parcel.
     */
    public static final Parcelable.Creator<CustomerBean> CREATOR = new Parcelable.Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel source) {
            return new CustomerBean(source);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };
}
