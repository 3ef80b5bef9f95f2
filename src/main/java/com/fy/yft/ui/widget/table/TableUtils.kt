/*
 * Treats a table column as auto-sized when reflection reads its width field as zero.
 */
package com.fy.yft.ui.widget.table

import com.bin.david.form.data.column.Column
import com.fy.androidlibrary.utils.ReflectionUtils

fun Column<*>.isAuto(): Boolean {
    return ReflectionUtils.getFieldValueByFieldName("width", this) == 0
}
