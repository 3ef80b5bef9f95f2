/*
 * Holds one store signing performance response record. It carries the date, area city and city
 * codes and names, the maintain code and name, an auth list, and a set of metric strings whose
 * names are kept as given. It is a plain getter/setter class and is not Parcelable. The only
 * derived value is getPmlsMaintainNameWithCode, which falls back to joining the name and code when
 * no combined value was set.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * 	门店签约    返回实体
 */
public class AppPerformanceContractBean {

    private String recordDate;
    /**
     * 区域城市编号
     */
    private String areaCityCode;
    /**
     * 区域城市名称
     */
    private String areaCityName;
    /**
     * 城市编号
     */
    private String cityNo;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 维护号
     */
    private String pmlsMaintainCode;
    /**
     * 维护号名称
     */
    private String pmlsMaintainName;

    /**
     * Stays null unless set; in that case getPmlsMaintainNameWithCode builds a fallback from the
     * name and code.
     */
    private String pmlsMaintainNameWithCode;

    /**
     * The getter returns this same list reference, so changes a caller makes to it show up in this
     * object.
     */
    private List<String> auth;

    public List<String> getAuth() {
        return auth;
    }

    public void setAuth(List<String> auth) {
        this.auth = auth;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getAreaCityCode() {
        return areaCityCode;
    }

    public void setAreaCityCode(String areaCityCode) {
        this.areaCityCode = areaCityCode;
    }

    public String getAreaCityName() {
        return areaCityName;
    }

    public void setAreaCityName(String areaCityName) {
        this.areaCityName = areaCityName;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPmlsMaintainCode() {
        return pmlsMaintainCode;
    }

    public void setPmlsMaintainCode(String pmlsMaintainCode) {
        this.pmlsMaintainCode = pmlsMaintainCode;
    }

    public String getPmlsMaintainName() {
        return pmlsMaintainName;
    }

    public void setPmlsMaintainName(String pmlsMaintainName) {
        this.pmlsMaintainName = pmlsMaintainName;
    }

    public String getDrqymds() {
        return drqymds;
    }

    public void setDrqymds(String drqymds) {
        this.drqymds = drqymds;
    }

    public String getLjqymds() {
        return ljqymds;
    }

    public void setLjqymds(String ljqymds) {
        this.ljqymds = ljqymds;
    }

    public String getLjdzqmds() {
        return ljdzqmds;
    }

    public void setLjdzqmds(String ljdzqmds) {
        this.ljdzqmds = ljdzqmds;
    }

    public String getQyzb() {
        return qyzb;
    }

    public void setQyzb(String qyzb) {
        this.qyzb = qyzb;
    }

    /**
     * These metric fields are declared after the getters that use them; Java resolves field
     * references anywhere in the class, so their position has no effect.
     */
    private String drqymds;

    private String ljqymds;
    private String ljdzqmds;
    private String qyzb;
    private String yldrjhmd;
    private String ylljjhmd;
    private String yldrjhjjr;
    private String ylljjhjjr;

    /**
     * The kj_-prefixed fields parallel the four yl fields above with their own getters and
     * setters; nothing here links their values.
     */
    private String kj_yldrjhmd;
    private String kj_ylljjhmd;
    private String kj_yldrjhjjr;
    private String kj_ylljjhjjr;


    public String getKj_yldrjhmd() {
        return kj_yldrjhmd;
    }

    public void setKj_yldrjhmd(String kj_yldrjhmd) {
        this.kj_yldrjhmd = kj_yldrjhmd;
    }

    public String getKj_ylljjhmd() {
        return kj_ylljjhmd;
    }

    public void setKj_ylljjhmd(String kj_ylljjhmd) {
        this.kj_ylljjhmd = kj_ylljjhmd;
    }

    public String getKj_yldrjhjjr() {
        return kj_yldrjhjjr;
    }

    public void setKj_yldrjhjjr(String kj_yldrjhjjr) {
        this.kj_yldrjhjjr = kj_yldrjhjjr;
    }

    public String getKj_ylljjhjjr() {
        return kj_ylljjhjjr;
    }

    public void setKj_ylljjhjjr(String kj_ylljjhjjr) {
        this.kj_ylljjhjjr = kj_ylljjhjjr;
    }

    public String getYldrjhmd() {
        return yldrjhmd;
    }

    public void setYldrjhmd(String yldrjhmd) {
        this.yldrjhmd = yldrjhmd;
    }

    public String getYlljjhmd() {
        return ylljjhmd;
    }

    public void setYlljjhmd(String ylljjhmd) {
        this.ylljjhmd = ylljjhmd;
    }

    public String getYldrjhjjr() {
        return yldrjhjjr;
    }

    public void setYldrjhjjr(String yldrjhjjr) {
        this.yldrjhjjr = yldrjhjjr;
    }

    public String getYlljjhjjr() {
        return ylljjhjjr;
    }

    public void setYlljjhjjr(String ylljjhjjr) {
        this.ylljjhjjr = ylljjhjjr;
    }

    public String getPmlsMaintainNameWithCode() {
        if (pmlsMaintainNameWithCode == null) {
            return pmlsMaintainName + "\uff1b" + pmlsMaintainCode;
        } else {
            return pmlsMaintainNameWithCode;
        }
    }

    public void setPmlsMaintainNameWithCode(String pmlsMaintainNameWithCode) {
        this.pmlsMaintainNameWithCode = pmlsMaintainNameWithCode;
    }
}
