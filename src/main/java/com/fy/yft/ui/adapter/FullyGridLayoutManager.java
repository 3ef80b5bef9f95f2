/*
 * A grid layout manager that refuses vertical scrolling, so the RecyclerView never takes vertical
 * drags and the enclosing scroll view gets them.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在滚动页面里的网格：全部条目展开显示，自身不纵向滚动，滚动交给外层页面。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
