/*
 * Holds six integer report-record totals as plain get/set pairs; nothing is derived or checked, so
 * a total never set stays 0 and negative values are accepted.
 */
package com.fy.yft.entiy;

public class ReportRecordSumBean {
    /**
     * Every count here is an int, whereas ShopTotalReportBean keeps similar counts as Strings.
     */
    private int bb_num;// 报备量
    private int bbyx_num;// 有效报备量
    private int dk_num;//到访量
    private int dd_num;//成交量
    private int yjqr_num;//认购量
    private int wx_num;//无效报备量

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

    public int getDk_num() {
        return dk_num;
    }

    public void setDk_num(int dk_num) {
        this.dk_num = dk_num;
    }

    public int getDd_num() {
        return dd_num;
    }

    public void setDd_num(int dd_num) {
        this.dd_num = dd_num;
    }

    public int getYjqr_num() {
        return yjqr_num;
    }

    public void setYjqr_num(int yjqr_num) {
        this.yjqr_num = yjqr_num;
    }

    public int getWx_num() {
        return wx_num;
    }

    public void setWx_num(int wx_num) {
        this.wx_num = wx_num;
    }
}
