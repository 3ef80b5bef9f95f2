/*
 * Holds one record of a project's financing application: the project number, name and top picture
 * URL, plus the application number, cycle, time, rate, total money, status and report count. It
 * only stores and returns values, with no checks or conversions.
 */
package com.fy.yft.entiy;

public class AppHomeBrokrageBean {
    /**********
     * jy_apply_no        交易申请编号
     * jy_cycle           借款周期/天
     * apply_time         申请时间
     * jy_interest_rate   融资利率
     * jy_total_money     融资金额
     * jy_status          状态
     * report_num         有效报备量
     */
    private String project_no;
    private String project_name;
    private String picurl_top;
    private String jy_apply_no;
    /**
     * jy_cycle is a whole number of days, per the field notes above. Like report_num, it defaults
     * to 0 when never set.
     */
    private int jy_cycle;
    private String apply_time;
    /**
     * The rate is an int, so it can only hold whole numbers, and a value such as 4.5 cannot be
     * stored here.
     */
    private int jy_interest_rate;
    /**
     * Money is kept as a string, so its formatting is passed through unchanged and no arithmetic
     * is done in this class.
     */
    private String jy_total_money;
    private String jy_status;
    private int report_num;

    public String getProject_no() {
        return project_no;
    }

    public void setProject_no(String project_no) {
        this.project_no = project_no;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getPicurl_top() {
        return picurl_top;
    }

    public void setPicurl_top(String picurl_top) {
        this.picurl_top = picurl_top;
    }

    public String getJy_apply_no() {
        return jy_apply_no;
    }

    public void setJy_apply_no(String jy_apply_no) {
        this.jy_apply_no = jy_apply_no;
    }

    public int getJy_cycle() {
        return jy_cycle;
    }

    public void setJy_cycle(int jy_cycle) {
        this.jy_cycle = jy_cycle;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public int getJy_interest_rate() {
        return jy_interest_rate;
    }

    public void setJy_interest_rate(int jy_interest_rate) {
        this.jy_interest_rate = jy_interest_rate;
    }

    public String getJy_total_money() {
        return jy_total_money;
    }

    public void setJy_total_money(String jy_total_money) {
        this.jy_total_money = jy_total_money;
    }

    public String getJy_status() {
        return jy_status;
    }

    public void setJy_status(String jy_status) {
        this.jy_status = jy_status;
    }

    public int getReport_num() {
        return report_num;
    }

    public void setReport_num(int report_num) {
        this.report_num = report_num;
    }
}
