// Stand-in for SmartTable (com.bin.david.form.listener.OnTableChangeListener).
package com.bin.david.form.listener;

/**
 * 表格平移/缩放变化
 */
public interface OnTableChangeListener {
    void onTableChanged(float scale, float translateX, float translateY);
}
