/*
 * Holds developer report statistics: one list of AppDeveloperReportItem entries for each of the
 * day, week, month, quarter and year periods, plus a single total item. The outer bean and the
 * nested item are plain accessor classes. Nothing here computes, sorts or checks values, so
 * counts, rates and amounts come back exactly as they were set. Every list and the total start
 * null, every count and float amount starts at zero, and every string starts null.
 */
package com.fy.yft.entiy;

import java.util.List;

public class AppDeveloperReportBean {
    /**************
     * 返回day报备类型，week星期，month月，quarter季度，year年，total总计，返回值为对象包含返回值字段
     ****************/
    private List<AppDeveloperReportItem> day;
    private List<AppDeveloperReportItem> week;
    private List<AppDeveloperReportItem> month;
    private List<AppDeveloperReportItem> quarter;
    private List<AppDeveloperReportItem> year;

    /**
     * Unlike the period fields, total holds one item rather than a list, and it stays null until
     * setTotal is called.
     */
    private AppDeveloperReportItem total;

    /**
     * Each getter hands back the stored list reference itself, so a caller that adds to or clears
     * the returned list changes this bean's contents.
     */
    public List<AppDeveloperReportItem> getDay() {
        return day;
    }

    public void setDay(List<AppDeveloperReportItem> day) {
        this.day = day;
    }

    public List<AppDeveloperReportItem> getWeek() {
        return week;
    }

    public void setWeek(List<AppDeveloperReportItem> week) {
        this.week = week;
    }

    public List<AppDeveloperReportItem> getMonth() {
        return month;
    }

    public void setMonth(List<AppDeveloperReportItem> month) {
        this.month = month;
    }

    public List<AppDeveloperReportItem> getQuarter() {
        return quarter;
    }

    public void setQuarter(List<AppDeveloperReportItem> quarter) {
        this.quarter = quarter;
    }

    public List<AppDeveloperReportItem> getYear() {
        return year;
    }

    public void setYear(List<AppDeveloperReportItem> year) {
        this.year = year;
    }

    public AppDeveloperReportItem getTotal() {
        return total;
    }

    public void setTotal(AppDeveloperReportItem total) {
        this.total = total;
    }

    /**
     * Static nested class, so items can be created and filled on their own without an outer
     * AppDeveloperReportBean instance.
     */
    public static class AppDeveloperReportItem {
        // 报备量
        private int bb_num;
        // 报备有效量
        private int bbyx_num;
        // 到访量
        private int dd_num;
        // 认筹量
        private int cx_num;
        // 摇号量
        private int wx_num;
        // 签约量
        private int dk_num;
        // 报备有效率（备注：（分子：报备有效量，分母：报备量））
        private String bbyx_rate;
        private String dk_rate;
        // 到访率（备注：（分子：到访量，分母：报备有效量））
        private String dd_rate;
        // 认筹率（备注：（分子：认筹量，分母：到访量））
        private String cx_rate;
        // 到签约率（备注：（分子：签约量，分母：到访量））
        private String djs_rate;
        // 预约签约率（备注：（分子：签约量，分母：认筹量））
        private String yjs_rate;
        /**
         * The three float amounts keep only about seven significant digits: for example,
         * 12345678.9 set here reads back as 12345679.0.
         */
        private float yj_money;
        private float hk_money;
        private float whk_money;

        public float getYj_money() {
            return yj_money;
        }

        public void setYj_money(float yj_money) {
            this.yj_money = yj_money;
        }

        public float getHk_money() {
            return hk_money;
        }

        public void setHk_money(float hk_money) {
            this.hk_money = hk_money;
        }

        public float getWhk_money() {
            return whk_money;
        }

        public void setWhk_money(float whk_money) {
            this.whk_money = whk_money;
        }

        /**
         * Counts are primitive ints defaulting to 0, so an item whose count was never set cannot
         * be told apart from one whose count is truly zero.
         */
        public int getBb_num() {
            return bb_num;
        }

        public void setBb_num(int bb_num) {
            this.bb_num = bb_num;
        }

        public int getBbyx_num() {
            return bbyx_num;
        }

        public void setBbyx_num(int bbyx_num) {
            this.bbyx_num = bbyx_num;
        }

        public int getDd_num() {
            return dd_num;
        }

        public void setDd_num(int dd_num) {
            this.dd_num = dd_num;
        }

        public int getCx_num() {
            return cx_num;
        }

        public void setCx_num(int cx_num) {
            this.cx_num = cx_num;
        }

        public int getWx_num() {
            return wx_num;
        }

        public void setWx_num(int wx_num) {
            this.wx_num = wx_num;
        }

        public int getDk_num() {
            return dk_num;
        }

        public void setDk_num(int dk_num) {
            this.dk_num = dk_num;
        }

        /**
         * Unlike the float amounts above, dd_money and cx_money are strings, so whatever text is
         * set, including null, is returned unchanged.
         */
        private String dd_money;

        public String getDd_money() {
            return dd_money;
        }

        public void setDd_money(String dd_money) {
            this.dd_money = dd_money;
        }

        public String getCx_money() {
            return cx_money;
        }

        public void setCx_money(String cx_money) {
            this.cx_money = cx_money;
        }

        private String cx_money;

        /**
         * Rate getters return the stored string as is. No division by the counts happens here, so
         * a rate may disagree with its counts, and a zero denominator never raises an error in
         * this class.
         */
        public String getBbyx_rate() {
            return bbyx_rate;
        }

        public void setBbyx_rate(String bbyx_rate) {
            this.bbyx_rate = bbyx_rate;
        }

        public String getDk_rate() {
            return dk_rate;
        }

        public void setDk_rate(String dk_rate) {
            this.dk_rate = dk_rate;
        }

        public String getDd_rate() {
            return dd_rate;
        }

        public void setDd_rate(String dd_rate) {
            this.dd_rate = dd_rate;
        }

        public String getCx_rate() {
            return cx_rate;
        }

        public void setCx_rate(String cx_rate) {
            this.cx_rate = cx_rate;
        }

        public String getDjs_rate() {
            return djs_rate;
        }

        public void setDjs_rate(String djs_rate) {
            this.djs_rate = djs_rate;
        }

        public String getYjs_rate() {
            return yjs_rate;
        }

        public void setYjs_rate(String yjs_rate) {
            this.yjs_rate = yjs_rate;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
