/*
 * Wraps a single share_describe string behind a getter and setter, with no validation and no
 * default value.
 */
package com.fy.yft.entiy;

public class AppHouseDetailRecommendWordBean {
    private String share_describe;

    public String getShare_describe() {
        return share_describe;
    }

    public void setShare_describe(String share_describe) {
        this.share_describe = share_describe;
    }
}
