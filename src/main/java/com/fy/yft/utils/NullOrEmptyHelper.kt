/*
 * Maps null, empty or the literal text "null" to "--" for display, else returns the value.
 */
package com.fy.yft.utils

object NullOrEmptyHelper {
    fun checkValue(value: String?): String {
        return if (value.isNullOrEmpty() || value == "null") "--" else value
    }
}
