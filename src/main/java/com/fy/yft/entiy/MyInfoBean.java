/*
 * Holds one user's profile and counters as a plain bean and makes it Parcelable so it can travel
 * between Android components. The profile covers identity, mobile, company, brand and store
 * details. The counters cover projects, notices, colleagues, reports and favourites. writeToParcel
 * flattens every field into the Parcel in one fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. A Parcel carries no field names, so the
 * two lists must stay in lockstep; otherwise every later value lands in the wrong field.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class MyInfoBean implements Parcelable {

    private int my_project;//	我的楼盘量
    private int unread_notice;//	未读消息量
    private int total_notice;//	系统消息量
    private int all_colleague;//	所有门店员工人数
    private int user_id;//	用户ID
    private int store_id;//	门店ID
    private String mobile;//	手机号码
    private String user_name;//	用户姓名
    private String identity;//	职位身份
    private String avatarUrl;//	用户头像地址
    private String company_name;//	公司名
    private String compnay_id;//	公司ID
    private String company_no;//	公司编号
    private String brand_name;//	品牌名
    private String store_name;//	所属门店
    /**
     * Unlike the other counters, report_num is a String, so it is parcelled with
     * writeString/readString and can come back null rather than 0.
     */
    private String report_num;//	今日报备量
    private int fav_project;//	楼盘收藏量

    public String getStore_serial_number() {
        return store_serial_number;
    }

    public void setStore_serial_number(String store_serial_number) {
        this.store_serial_number = store_serial_number;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    /**
     * These two fields are declared after their accessors; placement in the class has no effect,
     * but in the Parcel they are the last two values, after fav_project.
     */
    private String store_serial_number;//	门店编号
    private String store_address;//	门店地址

    public int getMy_project() {
        return my_project;
    }

    public void setMy_project(int my_project) {
        this.my_project = my_project;
    }

    public String getReport_num() {
        return report_num;
    }

    public void setReport_num(String report_num) {
        this.report_num = report_num;
    }

    public int getFav_project() {
        return fav_project;
    }

    public void setFav_project(int fav_project) {
        this.fav_project = fav_project;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getUnread_notice() {
        return unread_notice;
    }

    public void setUnread_notice(int unread_notice) {
        this.unread_notice = unread_notice;
    }

    public int getTotal_notice() {
        return total_notice;
    }

    public void setTotal_notice(int total_notice) {
        this.total_notice = total_notice;
    }

    public int getAll_colleague() {
        return all_colleague;
    }

    public void setAll_colleague(int all_colleague) {
        this.all_colleague = all_colleague;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompnay_id() {
        return compnay_id;
    }

    public void setCompnay_id(String compnay_id) {
        this.compnay_id = compnay_id;
    }

    public String getCompany_no() {
        return company_no;
    }

    public void setCompany_no(String company_no) {
        this.company_no = company_no;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    /**
     * The no-arg constructor leaves every int at 0 and every String at null, so an unset counter
     * reads as 0, not as absent.
     */
    public MyInfoBean() {
    }

    /**
     * Reads the six leading ints, then the String block from mobile to report_num, then
     * fav_project, then the two store strings, matching writeToParcel step for step. A new field
     * must go at the same position in both methods. If the two lists differ by one slot, every
     * later read shifts onto the wrong value, and int and String reads can even cross.
     */
    protected MyInfoBean(Parcel in) {
        this.my_project = in.readInt();
        this.unread_notice = in.readInt();
        this.total_notice = in.readInt();
        this.all_colleague = in.readInt();
        this.user_id = in.readInt();
        this.store_id = in.readInt();
        this.mobile = in.readString();
        this.user_name = in.readString();
        this.identity = in.readString();
        this.avatarUrl = in.readString();
        this.company_name = in.readString();
        this.compnay_id = in.readString();
        this.company_no = in.readString();
        this.brand_name = in.readString();
        this.store_name = in.readString();
        this.report_num = in.readString();
        // fav_project sits between Strings, so it must be read with readInt exactly here or the
        // store strings that follow come out misaligned.
        this.fav_project = in.readInt();
        this.store_serial_number = in.readString();
        this.store_address = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled values is a file descriptor, the only content
        // kind Parcelable flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.my_project);
        dest.writeInt(this.unread_notice);
        dest.writeInt(this.total_notice);
        dest.writeInt(this.all_colleague);
        dest.writeInt(this.user_id);
        dest.writeInt(this.store_id);
        dest.writeString(this.mobile);
        dest.writeString(this.user_name);
        dest.writeString(this.identity);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.company_name);
        dest.writeString(this.compnay_id);
        dest.writeString(this.company_no);
        dest.writeString(this.brand_name);
        dest.writeString(this.store_name);
        dest.writeString(this.report_num);
        dest.writeInt(this.fav_project);
        dest.writeString(this.store_serial_number);
        dest.writeString(this.store_address);
    }

    /**
     * The platform finds this static CREATOR field to rebuild instances through the protected
     * Parcel constructor, and newArray lets it allocate typed arrays of the bean.
     */
    public static final Creator<MyInfoBean> CREATOR = new Creator<MyInfoBean>() {
        @Override
        public MyInfoBean createFromParcel(Parcel in) {
            return new MyInfoBean(in);
        }

        @Override
        public MyInfoBean[] newArray(int size) {
            return new MyInfoBean[size];
        }
    };

}
