/*
 * AdapterDataObserver that routes each range callback (change, insert, remove, move) to onChanged,
 * which is empty here. Subclasses override only onChanged to react to any data change without
 * knowing the positions.
 */
package com.fy.androidlibrary.widget.recycle.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据变化监听：整表刷新与单项增删改都回调 onChanged
 */
public class XAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public void onChanged() {
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
