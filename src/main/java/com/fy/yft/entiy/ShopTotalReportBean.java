/*
 * Holds per-shop report totals, every one kept as a String rather than a number, with plain
 * get/set pairs and nothing derived; a count never set reads as null, not zero.
 */
package com.fy.yft.entiy;

public class ShopTotalReportBean {
    /**
     * Being Strings, these values need parsing before they can be compared with the int totals in
     * ReportRecordSumBean.
     */
    private String bb_num;//报备数
    private String bbyx_num;//有效
    private String dd_num;//签约
    private String yjqr_num;//认购
    private String wx_num;//未报备量
    private String all_num;//全部

    public String getDksqz_num() {
        return dksqz_num;
    }

    public void setDksqz_num(String dksqz_num) {
        this.dksqz_num = dksqz_num;
    }

    /**
     * dksqz_num and dk_num are declared among the accessors; their position has no effect, since
     * this class has no order-dependent serialization code.
     */
    private String dksqz_num;//	带看申请中数量

    public String getBb_num() {
        return bb_num;
    }

    public void setBb_num(String bb_num) {
        this.bb_num = bb_num;
    }

    public String getBbyx_num() {
        return bbyx_num;
    }

    public void setBbyx_num(String bbyx_num) {
        this.bbyx_num = bbyx_num;
    }

    public String getDd_num() {
        return dd_num;
    }

    public void setDd_num(String dd_num) {
        this.dd_num = dd_num;
    }

    public String getYjqr_num() {
        return yjqr_num;
    }

    public void setYjqr_num(String yjqr_num) {
        this.yjqr_num = yjqr_num;
    }

    public String getWx_num() {
        return wx_num;
    }

    public void setWx_num(String wx_num) {
        this.wx_num = wx_num;
    }

    public String getAll_num() {
        return all_num;
    }

    public void setAll_num(String all_num) {
        this.all_num = all_num;
    }

    public String getDk_num() {
        return dk_num;
    }

    public void setDk_num(String dk_num) {
        this.dk_num = dk_num;
    }

    private String dk_num;//	带看数量


}
