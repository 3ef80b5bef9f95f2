package com.fy.yft.ui.widget.table;

import com.bin.david.form.data.column.Column;

/**
 * TableHelper columns call this on a cell click and pass the cell String as extra.
 */
public interface OnContentColumnItemClickListener{
	/**
	 * 点击后返回的回调
	 *
	 * @param column   当前列
	 * @param value    当前value
	 * @param extra    当前对象
	 * @param position 列表位置
	 */
	void onContentClick(Column column, String value, Object extra, int position);
}
