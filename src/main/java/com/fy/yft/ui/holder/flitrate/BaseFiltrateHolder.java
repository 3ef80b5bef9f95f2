/*
 * Base for one filter page shown in the filter dialog. Subclasses call onEntry or onReset from
 * their buttons, and each forwards this page's slot index to the shared EntryClickListener.
 */
package com.fy.yft.ui.holder.flitrate;

import android.content.Context;
import android.view.ViewGroup;

import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.yft.control.EntryClickListener;

/**
 * 筛选弹窗（FiltrateDialog.changeType）里的一页筛选视图。
 * position 是这页筛选在页面筛选栏中的序号，确定/重置时原样交给 EntryClickListener。
 */
public class BaseFiltrateHolder<T> extends PeakHolder<T> {
    protected EntryClickListener listener;
    /**
     * Defaults to 0 until setPosition is called.
     */
    protected int position;

    public BaseFiltrateHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    public void setListener(EntryClickListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Without a listener, confirm and reset only change this page's own state.
     */
    protected void onEntry() {
        if (listener != null) {
            listener.onEntryClick(position);
        }
    }

    protected void onReset() {
        if (listener != null) {
            listener.onResetClick(position);
        }
    }
}
