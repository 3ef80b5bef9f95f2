/*
 * Generic page of results with a total and the paging position; setters let callers build or
 * adjust a page.
 */
package com.fy.yft.entiy;

import java.util.List;

/**
 * PMS 接口（/MiniAppPms/CommonPostToPMS）的分页结果。
 */
public class ChannelPageBean<T> {
    private List<T> dataList;
    /**
     * Counts rows across all pages, while dataList holds only the current page.
     */
    private int totalCount;
    private int currPage;
    private int pageSize;

    public List<T> getDataList() { return dataList; }

    public void setDataList(List<T> dataList) { this.dataList = dataList; }

    public int getTotalCount() { return totalCount; }

    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }

    public int getCurrPage() { return currPage; }

    public void setCurrPage(int currPage) { this.currPage = currPage; }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
