/*
 * Callbacks for a sheet: an entry chosen, a cancel, and a click.
 */
package com.fy.yft.ui.widget.item.control;

public interface OnSheetItemClickListener {
	void onEntry(int which, String text);

	void onCancleClick();

    void onClick(int selectpostion, boolean isTid, String text);
}
