/*
 * Holds one group of filter options for a popup: the option list, the checked positions, a title,
 * a single-pick switch, a column count and an item type. The popup reads and writes it only
 * through getters and setters. Only the no-argument constructor supplies an empty option list, and
 * checks stays null until setChecks is called.
 */
package com.fy.companylibrary.widget.pop.flitrate;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组筛选条件：选项 date、已选位置 checks、标题与显示方式。
 */
public class FlitratePopupBean<T> {
    private List<T> date;
    /**
     * Positions into date, not option values, so they must be kept in step with the option list.
     */
    private List<Integer> checks;
    /**
     * 重置时恢复的已选位置（无）
     */
    private final List<Integer> sourChecks = new ArrayList<>();
    private String title;
    private boolean single;
    private boolean showTitle;
    private int colum;
    /**
     * 1 为输入框类型，其他为标签类型
     */
    private int itemtype;

    /**
     * Delegates to the list constructor with a new empty list, so callers can add options straight
     * to getDate().
     */
    public FlitratePopupBean() {
        this(new ArrayList<T>());
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public FlitratePopupBean(List<T> date) {
        this.date = date;
    }

    public List<T> getDate() {
        return date;
    }

    public void setDate(List<T> date) {
        this.date = date;
    }

    public List<Integer> getChecks() {
        return checks;
    }

    public void setChecks(List<Integer> checks) {
        this.checks = checks;
    }

    /**
     * Returns the same final list every time and there is no setter, so callers fill or clear it
     * in place.
     */
    public List<Integer> getSourChecks() {
        return sourChecks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public int getColum() {
        return colum;
    }

    public void setColum(int colum) {
        this.colum = colum;
    }

    public int getItemtype() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }
}
