/*
 * Groups seven required strings and a list of FeebBackBean.Pic items, with no defaults, so every
 * value must be given.
 */
package com.fy.yft.entiy

data class ExchangeBean(
        var functionName: String,
        var report_id: String,
        var change_house_date: String,
        var change_house_reason: String,
        var change_option_name: String,
        var change_option_value: String,
        var now_status: String,
        var change_house_pic: List<FeebBackBean.Pic>
)
