/*
 * ViewHolder base for XAdapter data rows. It caches the item view's Context and offers a no-op
 * initView that subclasses override to bind data.
 */
package com.fy.androidlibrary.widget.recycle.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据行的 ViewHolder，XAdapter 绑定时调用 initView（position 为数据下标，不含头部）
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    protected Context mContext;

    public BaseHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public BaseHolder(Context context, int layoutId) {
        // Inflating with a null root skips the layout root's LayoutParams; the constructor that
        // takes parent inflates against it without attaching, so they are applied.
        this(LayoutInflater.from(context).inflate(layoutId, null, false));
    }

    public BaseHolder(Context context, ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public void initView(View itemView, int position, T data) {
    }
}
