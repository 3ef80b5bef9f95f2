/*
 * Read-only store record with getters only. One class covers two response shapes, so callers read
 * either the company and store fields or the option pair, depending on which request filled it.
 */
package com.fy.yft.entiy;

/**
 * 门店信息：邀请码查到的门店/公司（GetRefCodeInfo，type 区分），或管理员的门店选项（option_name/option_value）。
 */
public class ShopInfoBean {
    /**
     * A plain int, so an absent value reads 0 rather than null.
     */
    private int type;
    private String company_name;
    private String company_no;
    private String store_name;
    private String store_serial_number;
    private String store_address;
    private String option_name;
    private String option_value;

    public int getType() { return type; }

    public String getCompany_name() { return company_name; }

    public String getCompany_no() { return company_no; }

    public String getStore_name() { return store_name; }

    public String getStore_serial_number() { return store_serial_number; }

    public String getStore_address() { return store_address; }

    public String getOption_name() { return option_name; }

    public String getOption_value() { return option_value; }
}
