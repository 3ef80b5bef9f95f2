/*
 * One statistic tag on the developer home page, built through one of two constructors.
 */
package com.fy.yft.entiy;

/**
 * 开发商首页的一个统计标签：count 是数值（或类型编码 "0".."4"），title 是名称；
 * color/icon 只在趋势图类型里用；type 1 表示空白占位项。
 */
public class AppHomeBusinessItemBean {
    private String count;
    private String title;
    private int color;
    private int icon;
    /**
     * Defaults to 0; only setType changes it.
     */
    private int type;

    public AppHomeBusinessItemBean(String count, String title) {
        this.count = count;
        this.title = title;
    }

    /**
     * Chains to the two-argument constructor, then adds color and icon; the short form leaves both
     * at 0.
     */
    public AppHomeBusinessItemBean(String count, String title, int color, int icon) {
        this(count, title);
        this.color = color;
        this.icon = icon;
    }

    public String getCount() { return count; }

    public String getTitle() { return title; }

    public int getColor() { return color; }

    public int getIcon() { return icon; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }
}
