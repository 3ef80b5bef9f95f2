/*
 * Builds one holder view per page through initHolder and binds it to the list item at position
 * modulo the list size. The view is removed when the page is destroyed. Returning POSITION_NONE
 * from getItemPosition makes the pager rebuild every existing page after a data change.
 */
package com.fy.androidlibrary.widget.viewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;

import java.util.List;

/**
 * 循环轮播的 PagerAdapter：多于一条数据时页数不限，第 position 页显示第 position % size 条。
 * notifyDataSetChanged 后所有页重新创建。
 */
public abstract class ViewPagerAdapter<T> extends PagerAdapter {

    protected List<T> list;
    protected Context mContext;

    public ViewPagerAdapter(List<T> list) {
        this.list = list;
    }

    protected abstract BaseHolder<T> initHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public int getRealCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getCount() {
        int size = getRealCount();
        // With a single item the count is 1, so that page cannot be swiped or auto-advanced past
        // itself.
        return size > 1 ? Integer.MAX_VALUE : size;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        mContext = container.getContext();
        // Maps the virtual page to a data index; with 3 items, page 7 shows item 1. An empty list
        // gives a count of 0, so the pager asks for no pages.
        int real = position % getRealCount();
        BaseHolder<T> holder = initHolder(container, getViewType(real));
        holder.initView(holder.itemView, real, list.get(real));
        container.addView(holder.itemView);
        // The item view itself is the page key that isViewFromObject compares against and
        // destroyItem removes.
        return holder.itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
