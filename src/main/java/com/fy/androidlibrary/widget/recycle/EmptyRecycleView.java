/*
 * RecyclerView that holds an empty-state PeakHolder and pushes it into any XAdapter it is given,
 * whichever of setEmptyHolder and setAdapter runs first. Adapters of other types are accepted but
 * never receive the holder.
 */
package com.fy.androidlibrary.widget.recycle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;

/**
 * 数据为空时显示空数据行的 RecyclerView（适配器需为 XAdapter），setEmptyHolder 与 setAdapter 的先后不限
 */
public class EmptyRecycleView extends RecyclerView {

    private PeakHolder emptyHolder;

    public EmptyRecycleView(Context context) {
        super(context);
    }

    public EmptyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmptyHolder(PeakHolder emptyHolder) {
        this.emptyHolder = emptyHolder;
        // An XAdapter that is already attached gets the holder now, plus a full refresh, because
        // its item count may change between 0 and 1.
        Adapter adapter = getAdapter();
        if (adapter instanceof XAdapter) {
            ((XAdapter<?>) adapter).setEmptyHolder(emptyHolder);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The holder is handed over before super.setAdapter, so the first layout pass already
        // counts the empty row.
        if (adapter instanceof XAdapter && emptyHolder != null) {
            ((XAdapter<?>) adapter).setEmptyHolder(emptyHolder);
        }
        super.setAdapter(adapter);
    }
}
