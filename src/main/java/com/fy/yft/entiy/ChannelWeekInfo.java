/*
 * Describes either a single week, by index, start and end, or a year that groups weeks in
 * dataList, giving a two-level tree built from the same type. toString picks the label to show
 * from whether dataList is set.
 */
package com.fy.yft.entiy;

import com.fy.androidlibrary.utils.ConvertUtils;

import java.util.List;

public class ChannelWeekInfo {
    private String weekIndex;
    private String weekStart;
    private String weekEnd;
    private String yearIndex;
    private List<ChannelWeekInfo> dataList;

    public String getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(String weekIndex) {
        this.weekIndex = weekIndex;
    }

    public String getWeekStart() {
        return weekStart;
    }

    public void setWeekStart(String weekStart) {
        this.weekStart = weekStart;
    }

    public String getWeekEnd() {
        return weekEnd;
    }

    public void setWeekEnd(String weekEnd) {
        this.weekEnd = weekEnd;
    }

    public String getYearIndex() {
        return yearIndex;
    }

    public void setYearIndex(String yearIndex) {
        this.yearIndex = yearIndex;
    }

    public List<ChannelWeekInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<ChannelWeekInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * A non-null dataList, even an empty one, marks a year group and yields yearIndex alone;
     * otherwise the label is built from weekIndex plus the start and end reformatted by
     * ConvertUtils from yyyy-MM-dd to MM.dd, so weekIndex "12" gives 第12周（start-end） with both
     * ends in MM.dd form.
     */
    @Override
    public String toString() {
        if (dataList != null) {
            return yearIndex;
        }
        return "第" + getWeekIndex() + "周（" + ConvertUtils.formatString(getWeekStart(), "yyyy-MM-dd", "MM.dd") + "-" + ConvertUtils.formatString(getWeekEnd(),
                "yyyy-MM-dd", "MM.dd") + "）";
    }
}
