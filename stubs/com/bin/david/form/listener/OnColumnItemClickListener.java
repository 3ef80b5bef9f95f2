// Stand-in for SmartTable (com.bin.david.form.listener.OnColumnItemClickListener).
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

/**
 * 点击内容单元格：列、格子文字、格子数据、行号
 */
public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}
