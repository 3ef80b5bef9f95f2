/*
 * Holds the detail of one submitted brokerage application. It includes the application number,
 * project identity, status text, several timestamps, three int terms, a money total as a string,
 * an optional notice, and the report rows included in the application. The timestamps are kept as
 * plain strings in the sample's "2021-07-10 00:00:00" form, so no date parsing or time zone
 * handling happens here. The report rows reuse AppBrokerageApplyListAddBean, the same type used
 * when the application is built, so a row compares equal by report_id across both screens. The
 * class is not Parcelable.
 */
package com.fy.yft.entiy;

import java.util.List;

public class AppBrokerageDetailBean {

    /**
     * project_no : 20210189
     * jy_apply_no : BY0000000413
     * jy_cycle : 88
     * project_name : 好房子
     * jy_status : 待结算
     * pay_time : 2021-07-10 00:00:00
     * yjqr_time : triennial  triennial
     * jy_interest_rate : 64
     * qy_tim : 2025-07-10 00:00:00
     * jy_total_money : 7138000.0000
     * report_detail : [{"house_code":"20210189","report_id":"2878","jy_money":8800,"js_money":38800},{"house_code":"20210189","report_id":"2877","jy_money":8800,"js_money":38800}]
     * apply_time : 2021-06-10 00:00:00
     */

    private String project_no;
    private String jy_apply_no;
    private int jy_cycle;
    private String project_name;
    /**
     * Status is display text, such as "待结算" in the sample, not a code, so comparing it in code
     * ties logic to the wording.
     */
    private String jy_status;
    private String pay_time;
    private String yjqr_time;
    private int jy_interest_rate;
    /**
     * The field is named qy_tim, without a trailing e, and its getter and setter follow that
     * spelling.
     */
    private String qy_tim;
    private String jy_total_money;
    private String apply_time;
    /**
     * Each element carries jy_money and js_money as floats, while jy_total_money above stays a
     * string. In the sample, the row amounts 8800 and 38800 are whole numbers, but the total has
     * four decimal places.
     */
    private List<AppBrokerageApplyListAddBean> report_detail;
    /**
     * Not in the sample above. It stays null unless it is set.
     */
    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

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

    public String getYjqr_time() {
        return yjqr_time;
    }

    public void setYjqr_time(String yjqr_time) {
        this.yjqr_time = yjqr_time;
    }


    public List<AppBrokerageApplyListAddBean> getReport_detail() {
        return report_detail;
    }

    public void setReport_detail(List<AppBrokerageApplyListAddBean> report_detail) {
        this.report_detail = report_detail;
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

    public String getQy_tim() {
        return qy_tim;
    }

    public void setQy_tim(String qy_tim) {
        this.qy_tim = qy_tim;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

}
