/*
 * ViewHolder for fixed rows. Each instance draws its viewType once from a shared counter, so
 * XAdapter can map a type back to exactly the holder that owns it.
 */
package com.fy.androidlibrary.widget.recycle.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 头部、尾部、空数据等固定行。每个实例有自己的 viewType，XAdapter 创建该类型的行时直接返回这个实例。
 */
public class PeakHolder<T> extends RecyclerView.ViewHolder {

    /**
     * The counter starts at Integer.MIN_VALUE / 2, far below zero, and AtomicInteger keeps each
     * value unique across threads. The first instance gets -1073741824 and the next one
     * -1073741823.
     */
    private static final AtomicInteger TYPE_SEED = new AtomicInteger(Integer.MIN_VALUE / 2);

    private final int peakType = TYPE_SEED.getAndIncrement();
    protected Context context;

    public PeakHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    public PeakHolder(Context context, int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId, null, false));
    }

    public PeakHolder(Context context, ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * 每次绑定时调用，position 为在适配器中的位置
     */
    public void initView(View itemView, int position) {
    }

    public View getItemView() {
        return itemView;
    }

    public int getPeakType() {
        return peakType;
    }
}
