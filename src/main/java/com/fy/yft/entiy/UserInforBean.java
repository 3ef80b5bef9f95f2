/*
 * Mutable user record that is both stored and passed between screens. Only the four customer
 * fields (name, mobile, gender, identity) have setters, so edits on the customer page change those
 * while the account fields stay as loaded. The parcel constructor and writeToParcel walk all
 * fields in one fixed order (an int, strings, another int, a string and a trailing byte for isHw),
 * so the two must always be changed together.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录用户信息（CheckLoginCookies、CheckMobileHasAccount、LoginAppUser），AccountHelper 以 JSON 保存。
 * 同一个类也用作大定的客户：user_name、mobile、gender（先生/女士）、identity（证件号），
 * 以列表 "TRAN" 传给修改客户页，所以是 Parcelable。
 * 登录用户的 identity 是角色（如 "驻场,经服"）；isHw 为 true 时显示注销账号。
 */
public class UserInforBean implements Parcelable {
    /**
     * A primitive int, so an absent id reads 0, not null.
     */
    private int user_id;
    private String user_name;
    private String mobile;
    private String gender;
    private String identity;
    private String city_name;
    private String brand_name;
    private String company_name;
    private String company_no;
    private String store_name;
    private String store_serial_number;
    private int is_our_company;
    private String mf_status;//易联授权状态，"-1" 不检查
    /**
     * Defaults to false, so the account-cancel option stays hidden unless the loaded data sets it.
     */
    private boolean isHw;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this one
     * keeps new UserInforBean() available for building a customer.
     */
    public UserInforBean() {
    }

    public int getUser_id() { return user_id; }

    public String getUser_name() { return user_name; }

    public void setUser_name(String user_name) { this.user_name = user_name; }

    public String getMobile() { return mobile; }

    public void setMobile(String mobile) { this.mobile = mobile; }

    public String getGender() { return gender; }

    public void setGender(String gender) { this.gender = gender; }

    public String getIdentity() { return identity; }

    public void setIdentity(String identity) { this.identity = identity; }

    public String getCity_name() { return city_name; }

    public String getBrand_name() { return brand_name; }

    public String getCompany_name() { return company_name; }

    public String getCompany_no() { return company_no; }

    public String getStore_name() { return store_name; }

    public String getStore_serial_number() { return store_serial_number; }

    public int getIs_our_company() { return is_our_company; }

    public String getMf_status() { return mf_status; }

    public boolean isHw() { return isHw; }

    /**
     * Same order as writeToParcel: user_id first, is_our_company after the store fields, and isHw
     * as the final byte.
     */
    protected UserInforBean(Parcel in) {
        user_id = in.readInt();
        user_name = in.readString();
        mobile = in.readString();
        gender = in.readString();
        identity = in.readString();
        city_name = in.readString();
        brand_name = in.readString();
        company_name = in.readString();
        company_no = in.readString();
        store_name = in.readString();
        store_serial_number = in.readString();
        is_our_company = in.readInt();
        mf_status = in.readString();
        // isHw travels as a byte; any non-zero byte is read back as true.
        isHw = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user_id);
        dest.writeString(user_name);
        dest.writeString(mobile);
        dest.writeString(gender);
        dest.writeString(identity);
        dest.writeString(city_name);
        dest.writeString(brand_name);
        dest.writeString(company_name);
        dest.writeString(company_no);
        dest.writeString(store_name);
        dest.writeString(store_serial_number);
        dest.writeInt(is_our_company);
        dest.writeString(mf_status);
        // Writes true as 1 and false as 0, matching the != 0 check in the parcel constructor.
        dest.writeByte((byte) (isHw ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Required static factory; createFromParcel rebuilds one instance and newArray serves parceled
     * arrays of this type.
     */
    public static final Creator<UserInforBean> CREATOR = new Creator<UserInforBean>() {
        @Override
        public UserInforBean createFromParcel(Parcel in) { return new UserInforBean(in); }

        @Override
        public UserInforBean[] newArray(int size) { return new UserInforBean[size]; }
    };
}
