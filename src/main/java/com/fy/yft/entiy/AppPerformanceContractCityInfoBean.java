/*
 * One city in the contract performance screens, holding code, name and first letter, with setters
 * so callers can build or edit entries.
 */
package com.fy.yft.entiy;

/**
 * 框架签约业绩的城市（/yftApi/frameContractTrace/getAreaCity）。
 */
public class AppPerformanceContractCityInfoBean {
    private String areaCityCode;
    private String areaCityName;
    /**
     * Taken as sent by the server; nothing here derives it from the name.
     */
    private String areaCityFirstLetter;

    public String getAreaCityCode() { return areaCityCode; }

    public void setAreaCityCode(String areaCityCode) { this.areaCityCode = areaCityCode; }

    public String getAreaCityName() { return areaCityName; }

    public void setAreaCityName(String areaCityName) { this.areaCityName = areaCityName; }

    public String getAreaCityFirstLetter() { return areaCityFirstLetter; }

    public void setAreaCityFirstLetter(String areaCityFirstLetter) { this.areaCityFirstLetter = areaCityFirstLetter; }
}
