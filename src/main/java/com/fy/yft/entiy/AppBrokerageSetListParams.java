/*
 * Request parameters for the base-commission settings list: a rule value, a project-name keyword
 * and a city id, on top of the paging fields inherited from PageParams.
 */
package com.fy.yft.entiy;

/**
 * 经纪人-基础佣金设置-列表参数
 */

public class AppBrokerageSetListParams extends PageParams {
    /**
     * Defaults to 0 when never set.
     */
    private int commission_rule;
    /**
     *楼盘名称
     */
    private String key_word;
    private String city_id;

    public int getCommission_rule() {
        return commission_rule;
    }

    public void setCommission_rule(int commission_rule) {
        this.commission_rule = commission_rule;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
