/*
 * Holds shop totals as Strings (total_count, jjr_count, dz_count, dd_count) plus an int
 * show_commission value, all as plain get/set pairs with no parsing or validation.
 */
package com.fy.yft.entiy;

public class ShopTotalInfoBean {
    /**
     * The counts are Strings, so callers must parse them before any arithmetic and handle null
     * when a value was never set.
     */
    private String total_count;
    private int show_commission;

    public String getJjr_count() {
        return jjr_count;
    }

    public void setJjr_count(String jjr_count) {
        this.jjr_count = jjr_count;
    }

    private String jjr_count;

    public String getDz_count() {
        return dz_count;
    }

    public void setDz_count(String dz_count) {
        this.dz_count = dz_count;
    }

    private String dz_count;

    public String getDd_count() {
        return dd_count;
    }

    public void setDd_count(String dd_count) {
        this.dd_count = dd_count;
    }

    private String dd_count;

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public int getShow_commission() {
        return show_commission;
    }

    public void setShow_commission(int show_commission) {
        this.show_commission = show_commission;
    }
}
