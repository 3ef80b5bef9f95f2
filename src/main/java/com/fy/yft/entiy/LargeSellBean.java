/*
 * Holds one house entry: an int id and status plus code, area, type and base total price as
 * Strings; each setter stores its argument unchanged, and unset fields read 0 or null.
 */
package com.fy.yft.entiy;

public class LargeSellBean {

    /**
     * house_id : 12
     * house_status ： 1
     * house_code : 00001
     * area : 89
     * house_type : 大户型住宅
     * base_total_money : 365
     */

    private int house_id;
    private int house_status;
    private String house_code;
    /**
     * Kept as a String though the sample above is a number, so callers doing arithmetic on area or
     * base_total_money must parse it and handle null.
     */
    private String area;
    private String house_type;
    private String base_total_money;

    public int getHouse_id() {
        return house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public int getHouse_status() {
        return house_status;
    }

    public void setHouse_status(int house_status) {
        this.house_status = house_status;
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

    public String getBase_total_money() {
        return base_total_money;
    }

    public void setBase_total_money(String base_total_money) {
        this.base_total_money = base_total_money;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }
}
