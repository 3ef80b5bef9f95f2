// Stand-in for SmartTable (com.bin.david.form.listener.OnColumnClickListener).
package com.bin.david.form.listener;

import com.bin.david.form.data.column.ColumnInfo;

/**
 * 点击列标题
 */
public interface OnColumnClickListener {
    void onClick(ColumnInfo columnInfo);
}
