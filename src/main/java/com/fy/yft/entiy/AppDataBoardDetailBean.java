/*
 * Holds one data-board detail record with its fields as strings. They cover customer name and
 * mobile, the house code, order amount, jjr and whr names and mobiles, store name and serial
 * number, a finance status, several money amounts and a report id. Most fields start as "--"
 * placeholders, while project_name and report_id start null and empty starts as "". The class has
 * only getters and setters.
 */
package com.fy.yft.entiy;

public class AppDataBoardDetailBean {

    /**
     * Starts null rather than "--", unlike the other display fields.
     */
    private String project_name;
    /**
     * Each "--" default stays until a setter replaces it. A null passed to a setter is stored as
     * is, so display code should not assume the fields are non-null.
     */
    private String customer_name = "--";
    private String empty = "";
    private String customer_mobile = "--";
    private String building_house_code = "--";
    /**
     * Money and mobile values stay strings, so details such as leading zeros in a phone number or
     * the decimals of an amount are kept exactly as set.
     */
    private String order_money = "--";
    private String jjr_name = "--";
    private String jjr_mobile = "--";
    private String store_name = "--";
    private String store_serial_number = "--";
    private String cx_money = "--";
    private String whr_name = "--";
    private String whr_mobile = "--";
    /**
     * The status is free text; nothing here limits it to a fixed set of values.
     */
    private String fin_status = "--";
    private String yjsr_money = "--";
    private String yhk_money = "--";
    private String whk_money = "--";
    /**
     * Starts null, unlike the dashed display fields, so callers can test whether an id was ever
     * set before using it.
     */
    private String report_id;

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

    public String getBuilding_house_code() {
        return building_house_code;
    }

    public void setBuilding_house_code(String building_house_code) {
        this.building_house_code = building_house_code;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getJjr_name() {
        return jjr_name;
    }

    public void setJjr_name(String jjr_name) {
        this.jjr_name = jjr_name;
    }

    public String getJjr_mobile() {
        return jjr_mobile;
    }

    public void setJjr_mobile(String jjr_mobile) {
        this.jjr_mobile = jjr_mobile;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_serial_number() {
        return store_serial_number;
    }

    public void setStore_serial_number(String store_serial_number) {
        this.store_serial_number = store_serial_number;
    }

    public String getCx_money() {
        return cx_money;
    }

    public void setCx_money(String cx_money) {
        this.cx_money = cx_money;
    }

    public String getWhr_name() {
        return whr_name;
    }

    public void setWhr_name(String whr_name) {
        this.whr_name = whr_name;
    }

    public String getWhr_mobile() {
        return whr_mobile;
    }

    public void setWhr_mobile(String whr_mobile) {
        this.whr_mobile = whr_mobile;
    }

    public String getFin_status() {
        return fin_status;
    }

    public void setFin_status(String fin_status) {
        this.fin_status = fin_status;
    }

    public String getYjsr_money() {
        return yjsr_money;
    }

    public void setYjsr_money(String yjsr_money) {
        this.yjsr_money = yjsr_money;
    }

    public String getYhk_money() {
        return yhk_money;
    }

    public void setYhk_money(String yhk_money) {
        this.yhk_money = yhk_money;
    }

    public String getWhk_money() {
        return whk_money;
    }

    public void setWhk_money(String whk_money) {
        this.whk_money = whk_money;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }
}
