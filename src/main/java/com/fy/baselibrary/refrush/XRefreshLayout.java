/*
 * A SmartRefreshLayout that adds one helper, which turns a has-more flag into the library's
 * no-more-data state.
 */
package com.fy.baselibrary.refrush;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新/上拉加载布局。
 */
public class XRefreshLayout extends SmartRefreshLayout {

    public XRefreshLayout(Context context) {
        this(context, null);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param canLoadMore true 还有更多数据（恢复上拉加载），false 没有更多数据（停止上拉加载）
     */
    public void loadmoreFinished(boolean canLoadMore) {
        // true switches the no-more-data state off and false switches it on.
        setNoMoreData(!canLoadMore);
    }
}
