/*
 * Container for the list-item click callback, which receives the position and that item's data.
 */
package com.fy.androidlibrary.widget.recycle.control;

public class RecycleControl {

    /**
     * 列表项点击
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T t);
    }
}
