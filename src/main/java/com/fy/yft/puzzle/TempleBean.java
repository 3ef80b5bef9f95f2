/*
 * Immutable template entry: both values are fixed in the constructor and only read afterwards.
 */
package com.fy.yft.puzzle;

/**
 * 拼图模板：type 是布局编号（如 "2_1"），resId 是模板预览图。
 */
public class TempleBean {
    private String type;
    private int resId;

    public TempleBean(String type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    public String getType() { return type; }

    public int getResId() { return resId; }
}
