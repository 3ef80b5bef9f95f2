/*
 * One row of the contract detail table; only flag has a getter, and the other fields are reached
 * by name.
 */
package com.fy.yft.entiy;

/**
 * 框架签约明细表的一行。表格按字段名反射取值，字段名即 PerformanceContractCityDetailFragment 的列名；
 * flag 为 "-1" 的行在拓维城市列带提示。
 */
public class AppPerformanceContractDetailBean {
    private String areaCityName, cityName, companyNo, companyName, storeNo, storeName;
    private String pmlsMaintainCode, pmlsMaintainName, signType;
    private String jjr_name, jjr_mobile, rz_day, bd_day;
    private String approvePassDate, bindDate, evalDate;
    private String flag;

    public String getFlag() { return flag; }
}
