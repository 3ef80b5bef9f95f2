/*
 * Callback that reports a selected item position together with a list of item data.
 */
package com.fy.androidlibrary.widget.autoline.inter;

import java.util.List;

public interface MultipleSingleSelectListener<T> {
    void onAutoMultipleSelected(int itemPosition, List<T> itemData);
}
