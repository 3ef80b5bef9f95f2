/*
 * Carries the summary data-board query as a Parcelable: type, time range, project and brand
 * filters, ranking sort, and its own page size and page number. Unlike the detail parameters it
 * extends nothing and holds paging as two ints beside nine strings. The Parcel constructor must
 * read in the order writeToParcel writes, and CREATOR routes unparcelling through that
 * constructor.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class DataBoardParams implements Parcelable {

    private String type;// type：1:成交，2:到访，3:带看，4:新增客户',
    private String time_name;//时间维度名称,当time_value=default时才有值，默认：本日：day,本周：week，本月：month。上月：last_month
    private String time_value;// 时间维度值,year,quarter,month,week
    private String start_date;//开始日期
    private String end_date;//结束日期
    private String project_id; //项目ID
    private String brand_id; // 品牌ID
    private String order_sort; //排行，order_status：首页品牌、项目排行的指标-字段名-带看，到访，成交，
    private String order_by; // 排行，order_status：：首页品牌、项目排行的指标排序-asc/desc
    /**
     * Both paging ints stay 0 when the no-argument constructor is used, and nothing here checks
     * them for range.
     */
    private int page_size; // 每页多少条
    private int current_page; // 当前页数

    /**
     * Reads the nine strings and then the two ints in the order writeToParcel uses, with
     * time_value ahead of time_name; a mismatch would misalign every following value.
     */
    protected DataBoardParams(Parcel in) {
        type = in.readString();
        time_value = in.readString();
        time_name = in.readString();
        start_date = in.readString();
        end_date = in.readString();
        project_id = in.readString();
        brand_id = in.readString();
        order_sort = in.readString();
        order_by = in.readString();
        page_size = in.readInt();
        current_page = in.readInt();
    }

    /**
     * Strings go first and the two ints last, so any new field must be added at the same position
     * in both this method and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(time_value);
        dest.writeString(time_name);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeString(project_id);
        dest.writeString(brand_id);
        dest.writeString(order_sort);
        dest.writeString(order_by);
        dest.writeInt(page_size);
        dest.writeInt(current_page);
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory Android looks up to rebuild instances; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<DataBoardParams> CREATOR = new Creator<DataBoardParams>() {
        @Override
        public DataBoardParams createFromParcel(Parcel in) {
            return new DataBoardParams(in);
        }

        @Override
        public DataBoardParams[] newArray(int size) {
            return new DataBoardParams[size];
        }
    };

    public String getTime_name() {
        return time_name;
    }

    public void setTime_name(String time_name) {
        this.time_name = time_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getTime_value() {
        return time_value;
    }

    public void setTime_value(String time_value) {
        this.time_value = time_value;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getOrder_sort() {
        return order_sort;
    }

    public void setOrder_sort(String order_sort) {
        this.order_sort = order_sort;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }


    /**
     * Leaves the strings null and both paging ints at 0.
     */
    public DataBoardParams() {

    }
}
