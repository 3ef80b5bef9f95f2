/*
 * Holds one unit for sale: ids, area, total price and layout as text, plus an int status, with
 * plain accessors and no Parcelable support.
 */
package com.fy.yft.entiy;

public class AppHouseDetailExclusiveSaleBean {

    private String house_id;
    private String house_code;
    /**
     * 面积
     */
    private String area;
    /**
     * 总价
     */
    private String base_total_money;
    /**
     * 户型
     */
    private String house_type;
    /**
     * 状态
     */
    private int house_status;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_code() {
        return house_code;
    }

    public void setHouse_code(String house_code) {
        this.house_code = house_code;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * The total is text, so any sum or comparison needs parsing by the caller.
     */
    public String getBase_total_money() {
        return base_total_money;
    }

    public void setBase_total_money(String base_total_money) {
        this.base_total_money = base_total_money;
    }


    /**
     * A single String, unlike the list of sale entries held under house_type in
     * AppHouseDetailBean.
     */
    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    /**
     * Returns the raw int, which is 0 if never set, so 0 alone cannot tell an unset status from
     * one given as 0.
     */
    public int getHouse_status() {
        return house_status;
    }

    public void setHouse_status(int house_status) {
        this.house_status = house_status;
    }

}
