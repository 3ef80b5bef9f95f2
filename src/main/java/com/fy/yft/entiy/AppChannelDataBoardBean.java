/*
 * One row of the channel performance table, whose cells are looked up by field name, so renaming a
 * field breaks its column.
 */
package com.fy.yft.entiy;

/**
 * 渠道业绩表格的一行。表格按列名（字段名）反射取值，所以列用到的字段名必须与
 * PerformancePersonTableMode 里的列名一致；title 与 code 由 presenter 填写（名称；编号、序号）。
 */
public class AppChannelDataBoardBean {
    /**
     * Has a setter but no getter here, so the value is filled by the caller rather than read back
     * through this class.
     */
    private String title;
    private String code;
    private String achCode;//门店/公司/项目/人员编号
    private String achName;
    /**
     * Has a getter but no setter, so it only comes from parsed data.
     */
    private String maintainUserCode;
    private String maintainUserName;//维护人
    private String orgNodeName;//所属事业部
    private String userStatusStr;//员工状态
    /**
     * Counts and amounts default to "--", so a cell the server leaves empty shows a dash instead
     * of null.
     */
    private String reportNum = "--", seeNum = "--", roughNum = "--", roughAmount = "--", dealNum = "--", dealAmount = "--";
    private String storeMaintainNum = "--", reportStoreNum = "--", seeStoreNum = "--", roughStoreNum = "--";
    private String reportCompanyNum = "--", seeCompanyNum = "--", roughCompanyNum = "--";

    public void setTitle(String title) { this.title = title; }

    public void setCode(String code) { this.code = code; }

    public String getAchCode() { return achCode; }

    public void setAchCode(String achCode) { this.achCode = achCode; }

    public String getAchName() { return achName; }

    public void setAchName(String achName) { this.achName = achName; }

    public String getMaintainUserCode() { return maintainUserCode; }

    public String getMaintainUserName() { return maintainUserName; }

    public void setMaintainUserName(String maintainUserName) { this.maintainUserName = maintainUserName; }

    public String getOrgNodeName() { return orgNodeName; }

    public void setOrgNodeName(String orgNodeName) { this.orgNodeName = orgNodeName; }

    public String getUserStatusStr() { return userStatusStr; }

    public void setUserStatusStr(String userStatusStr) { this.userStatusStr = userStatusStr; }
}
