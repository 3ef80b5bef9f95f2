/*
 * Holds the filter, ranking and sort values for a data-board detail query as strings, and lets
 * Android pass them between components as a Parcelable. The Parcel constructor and writeToParcel
 * must agree field by field, since both use the same thirteen-string sequence and CREATOR routes
 * unparcelling through that constructor. Only the fields declared in this class travel in the
 * parcel; no PageParams state is written or read by this code.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class DataBoardDetailParams extends PageParams implements Parcelable {

    /**
     * All query values here, including codes and dates, are kept as strings and are never parsed
     * or checked inside this class.
     */
    private String type;// type：1:成交，2:到访，3:带看，4:新增客户',
    private String time_value;// 时间维度值,year,quarter,month,week
    private String time_name;// 时间维度名称,当time_value=default时才有值，默认：本日：day,本周：week，本月：month。上月：last_month
    private String start_date;//开始日期
    private String end_date;//结束日期
    private String project_id; //项目ID
    private String project_name; //项目名称
    private String brand_id; // 品牌ID
    private String range_status;// 历史排行查询，0：当前负责人， 1：历史负责人，默认0
    private String range_status_name; // 排行，status：历史排行类型-历史负责人，历史到访
    private String range_status_num; // 排行右侧数值，status：历史排行类型-历史负责人
    private String order_sort;
    private String order_by;

    /**
     * Reads back in the exact order writeToParcel writes, which puts time_value before time_name
     * and differs from the declaration order; reordering either side alone shifts every later
     * value into the wrong field.
     */
    protected DataBoardDetailParams(Parcel in) {
        type = in.readString();
        time_value = in.readString();
        time_name = in.readString();
        start_date = in.readString();
        end_date = in.readString();
        project_id = in.readString();
        project_name = in.readString();
        brand_id = in.readString();
        range_status = in.readString();
        range_status_name = in.readString();
        range_status_num = in.readString();
        order_sort = in.readString();
        order_by = in.readString();
    }

    /**
     * Each field goes through writeString, so a null field is carried as null and comes back null
     * rather than as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(time_value);
        dest.writeString(time_name);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeString(project_id);
        dest.writeString(project_name);
        dest.writeString(brand_id);
        dest.writeString(range_status);
        dest.writeString(range_status_name);
        dest.writeString(range_status_num);
        dest.writeString(order_sort);
        dest.writeString(order_by);
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor, and newArray allocates an array whose slots are all null.
     */
    public static final Creator<DataBoardDetailParams> CREATOR = new Creator<DataBoardDetailParams>() {
        @Override
        public DataBoardDetailParams createFromParcel(Parcel in) {
            return new DataBoardDetailParams(in);
        }

        @Override
        public DataBoardDetailParams[] newArray(int size) {
            return new DataBoardDetailParams[size];
        }
    };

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

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getRange_status_name() {
        return range_status_name;
    }

    public void setRange_status_name(String range_status_name) {
        this.range_status_name = range_status_name;
    }

    public String getRange_status_num() {
        return range_status_num;
    }

    public void setRange_status_num(String range_status_num) {
        this.range_status_num = range_status_num;
    }

    public String getTime_name() {
        return time_name;
    }

    public void setTime_name(String time_name) {
        this.time_name = time_name;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getRange_status() {
        return range_status;
    }

    public void setRange_status(String range_status) {
        this.range_status = range_status;
    }


    /**
     * Leaves every field null; callers fill in what the query needs through the setters before
     * use.
     */
    public DataBoardDetailParams() {

    }
}
