/*
 * Immutable pair of a count and a label, both strings, set only through the constructor.
 */
package com.fy.yft.entiy;

/**
 * 首页报备统计的一格：数量和名称。
 */
public class AppHomeReportItemBean {
    private String count;
    private String title;

    public AppHomeReportItemBean(String count, String title) {
        this.count = count;
        this.title = title;
    }

    public String getCount() { return count; }

    public String getTitle() { return title; }
}
