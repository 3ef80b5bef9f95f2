/*
 * Carries the filter and paging options for a house-list query and lets them pass between Android
 * components through a Parcel. Callers fill it through the setters; writeToParcel then flattens
 * every field in a fixed sequence, and CREATOR rebuilds an instance with the protected Parcel
 * constructor, which reads the fields back in that same sequence. The two int paging fields fall
 * back to 0 when never set, while every String filter stays null until assigned.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppQueryHouseListParams implements Parcelable {
    private String city_id;//	String	是	城市ID

    public String getAll_project_type() {
        return all_project_type;
    }

    public void setAll_project_type(String all_project_type) {
        this.all_project_type = all_project_type;
    }

    /**
     * Written and read last in the parcel, after surrounding_city_id, so moving it means changing
     * both writeToParcel and the Parcel constructor together.
     */
    private String all_project_type;
    public String getSurrounding_city_id() {
        return surrounding_city_id;
    }

    public void setSurrounding_city_id(String surrounding_city_id) {
        this.surrounding_city_id = surrounding_city_id;
    }

    /**
     * Second-to-last entry in the parcel layout, after is_opening and before all_project_type.
     */
    private String surrounding_city_id;

    private int
            page_size;//	int	是	页大小
    private int current_page;//	int	是	页数
    private String key_word;//	String	否	关键字：项目名称或地址或开发商
    private String district_id;//	String	否	行政区
    private String
            is_mat_commission;//	String	否	是否贴应用佣金标识 0：不贴 1：贴 来源：house_info.is_mat_commission

    private String min_price;//	String	否	最小价格
    private String
            max_price;//	String	否	最大价格 str_min_price，str_max_price 2个一起传，或者不传；必须同时有值才能有效
    private String status_qd;//	String	否	项目周期类型（多选）值（在售:3，在售与期房:5，预售：1，期房:2，尾房:6，项目剩余:4）
    private String property_kind;//	String	否	项目标签（字典表prop_name，多选）
    private String fit_kind;//	String	否	品质标签（字典表prop_name）
    private String
            is_opening;//	String	否	开盘筛选标识 1:已开盘,2:未开盘 来源：project_total_data.is_opening

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(final String city_id) {
        this.city_id = city_id;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(final int page_size) {
        this.page_size = page_size;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(final int current_page) {
        this.current_page = current_page;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(final String key_word) {
        this.key_word = key_word;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(final String district_id) {
        this.district_id = district_id;
    }

    public String getIs_mat_commission() {
        return is_mat_commission;
    }

    public void setIs_mat_commission(final String is_mat_commission) {
        this.is_mat_commission = is_mat_commission;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(final String min_price) {
        this.min_price = min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(final String max_price) {
        this.max_price = max_price;
    }

    public String getStatus_qd() {
        return status_qd;
    }

    public void setStatus_qd(final String status_qd) {
        this.status_qd = status_qd;
    }

    public String getProperty_kind() {
        return property_kind;
    }

    public void setProperty_kind(final String property_kind) {
        this.property_kind = property_kind;
    }

    public String getFit_kind() {
        return fit_kind;
    }

    public void setFit_kind(final String fit_kind) {
        this.fit_kind = fit_kind;
    }

    public String getIs_opening() {
        return is_opening;
    }

    public void setIs_opening(final String is_opening) {
        this.is_opening = is_opening;
    }

    /**
     * Builds an empty query with all filters null and both paging ints at 0, to be filled through
     * the setters.
     */
    public AppQueryHouseListParams() {
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the fields in a fixed order: city, the two paging ints, then the text filters, with
     * surrounding_city_id and all_project_type appended at the end. The Parcel constructor reads
     * by position, not by name, so adding, removing or reordering a write here without the same
     * change there shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null Strings are allowed; Parcel.writeString records the null and readString returns it
        // as null.
        dest.writeString(this.city_id);
        dest.writeInt(this.page_size);
        dest.writeInt(this.current_page);
        dest.writeString(this.key_word);
        dest.writeString(this.district_id);
        dest.writeString(this.is_mat_commission);
        dest.writeString(this.min_price);
        dest.writeString(this.max_price);
        dest.writeString(this.status_qd);
        dest.writeString(this.property_kind);
        dest.writeString(this.fit_kind);
        dest.writeString(this.is_opening);
        dest.writeString(this.surrounding_city_id);
        dest.writeString(this.all_project_type);
    }

    /**
     * Mirrors writeToParcel step for step; each read takes the next value in the stream, so the
     * sequence must match the writes exactly.
     */
    protected AppQueryHouseListParams(Parcel in) {
        this.city_id = in.readString();
        this.page_size = in.readInt();
        this.current_page = in.readInt();
        this.key_word = in.readString();
        this.district_id = in.readString();
        this.is_mat_commission = in.readString();
        this.min_price = in.readString();
        this.max_price = in.readString();
        this.status_qd = in.readString();
        this.property_kind = in.readString();
        this.fit_kind = in.readString();
        this.is_opening = in.readString();
        this.surrounding_city_id = in.readString();
        this.all_project_type = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to unmarshal the class;
     * createFromParcel hands the parcel to the protected constructor, and newArray supplies typed
     * arrays of the requested size.
     */
    public static final Parcelable.Creator<AppQueryHouseListParams> CREATOR = new Parcelable.Creator<AppQueryHouseListParams>() {
        @Override
        public AppQueryHouseListParams createFromParcel(Parcel source) {
            return new AppQueryHouseListParams(source);
        }

        @Override
        public AppQueryHouseListParams[] newArray(int size) {
            return new AppQueryHouseListParams[size];
        }
    };
}
