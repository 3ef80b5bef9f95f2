/*
 * Implemented by view holders that need to know when their drag starts and ends.
 */
package com.fy.yft.utils.itemtouchhelper;

public interface OnDragVHListener {
    void onItemSelected();

    void onItemFinish();
}
