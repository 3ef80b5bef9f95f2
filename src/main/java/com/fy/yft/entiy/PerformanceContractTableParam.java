/*
 * Bundles the arguments for one contract-tracking table query. It holds a function name that
 * defaults to a fixed request path, filters such as area city code, record date, selected user,
 * store number and maintain code, a keyword, a sort name and type, and paging. Every member is a
 * plain get/set pair with no validation, so callers fill only the filters they need and the rest
 * stay null.
 */
package com.fy.yft.entiy;

public class PerformanceContractTableParam {
    /**
     * The default request path applies to every new instance; setFunctionName can replace it per
     * instance without affecting others.
     */
    private String functionName="/yftApi/frameContractTrace/queryFrameContractTraceUser";
    private String requestField;
    private String areaCityCode;
    private String recordDate;
    private String selectUserCode;
    private String storeNo;
    private String pmlsMaintainCode;
    private String sortName;
    private String sortType;
    private String keyWord;
    /**
     * currPage has no initializer, so it is 0 until setCurrPage runs, whereas pageSize begins at
     * 20 and PageParams begins its page at 1.
     */
    private int currPage;
    private int pageSize=20;

    public String getRequestField() {
        return requestField;
    }

    public void setRequestField(String requestField) {
        this.requestField = requestField;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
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

    public String getSelectUserCode() {
        return selectUserCode;
    }

    public void setSelectUserCode(String selectUserCode) {
        this.selectUserCode = selectUserCode;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getPmlsMaintainCode() {
        return pmlsMaintainCode;
    }

    public void setPmlsMaintainCode(String pmlsMaintainCode) {
        this.pmlsMaintainCode = pmlsMaintainCode;
    }

    /**
     * Accepts any int, including zero or negative sizes; nothing here checks the range.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
