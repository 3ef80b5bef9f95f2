/*
 * Plain holder for one page of a paged response, with getters and setters for the total count, the
 * page number and that page's items. data stays null until it is set.
 */
package com.fy.companylibrary.entity;

import java.util.List;

/**
 * 分页数据：data 为本页数据，dataCount 为总条数，currentPage 为页码。
 */
public class PageBean<T> {
    private int dataCount;
    private int currentPage;
    private List<T> data;

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
