/*
 * Request body for the channel performance table, sent through a forwarding endpoint.
 */
package com.fy.yft.entiy;

/**
 * 渠道业绩表格查询参数，经 /MiniAppPms/CommonPostToPMS 转发，functionName 是目标接口。
 * achType 1：门店 2：公司 3：项目；dateType 1日、2周、3月、4季、5年、6累计；orderType ASC/DESC。
 */
public class ChannelTableParam {
    /**
     * Fixed to the achievement list endpoint; with no setter, every instance targets it.
     */
    private String functionName = "/yftApi/board/getAchievementList";
    private int achType;
    private String searchKey;
    private String cityNo;
    /**
     * currPage and pageSize are ints, so they stay 0 if never set.
     */
    private int currPage;
    private int pageSize;
    private int dateType;
    /**
     * year and dateStr are strings that the caller fills to match the chosen dateType.
     */
    private String year;
    private String dateStr;
    private String orderField;
    private String orderType;

    public void setAchType(int achType) { this.achType = achType; }

    public void setSearchKey(String searchKey) { this.searchKey = searchKey; }

    public void setCityNo(String cityNo) { this.cityNo = cityNo; }

    public void setCurrPage(int currPage) { this.currPage = currPage; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public void setDateType(int dateType) { this.dateType = dateType; }

    public void setYear(String year) { this.year = year; }

    public void setDateStr(String dateStr) { this.dateStr = dateStr; }

    public void setOrderField(String orderField) { this.orderField = orderField; }

    public void setOrderType(String orderType) { this.orderType = orderType; }
}
