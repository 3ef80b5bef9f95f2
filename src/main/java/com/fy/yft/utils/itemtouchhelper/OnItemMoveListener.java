/*
 * Implemented by adapters that reorder their data as a dragged item passes another.
 */
package com.fy.yft.utils.itemtouchhelper;

/**
 * 当Item被拖动的时候回调的接口
 *
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
