/*
 * Each field defaults to an empty string, so an instance can be built without arguments.
 */
package com.fy.yft.entiy

data class SelectOption(
        var option_name: String="",
        var option_value: String="",
        var option_type: String=("")
)
