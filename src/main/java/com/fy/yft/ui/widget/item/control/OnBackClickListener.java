/*
 * Single no-argument callback for a back press.
 */
package com.fy.yft.ui.widget.item.control;

public interface OnBackClickListener {
	void onBackPress();
}
