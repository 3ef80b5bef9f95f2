/*
 * Mixes header rows and item rows in one list, choosing the kind from each bean's getType. The
 * adapter's type value is copied into every holder when it is created, so setType has to be called
 * before the rows are built. Header clicks come back through this adapter's onItemClick and go on
 * to onItemClickListener. Develop-name clicks on item rows are relayed to itemClickListener, which
 * is read at click time, so it can be set after the holders exist.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.entiy.AppBusinessAllBean;
import com.fy.yft.ui.holder.AppBusinessAllHeardHolder;
import com.fy.yft.ui.holder.AppBusinessAllItemHolder;

import java.util.List;

/**
 * 经纪人下所有业务
 */
public class AppBusinessAllAdapter extends XAdapter<AppBusinessAllBean> implements RecycleControl.OnItemClickListener<AppBusinessAllBean> {

    private int type;
    private RecycleControl.OnItemClickListener<AppBusinessAllBean> onItemClickListener;
    private AppBusinessAllItemHolder.OnDevelopNameItemClickListener<String> itemClickListener;

    public AppBusinessAllAdapter(Context context, List<AppBusinessAllBean> list) {
        super(context, list);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public BaseHolder<AppBusinessAllBean> initHolder(ViewGroup parent, int viewType) {

        // A view type of 1 builds a header holder; every other value, including 0, builds an item
        // holder.
        if (viewType == 1) {
            AppBusinessAllHeardHolder appBusinessAllHeardHolder = new AppBusinessAllHeardHolder(parent.getContext(), parent);
            // The type is copied when the holder is created, so a later setType does not change
            // holders that already exist.
            appBusinessAllHeardHolder.setType(type);
            appBusinessAllHeardHolder.setOnItemClickListener(this);
            return appBusinessAllHeardHolder;
        } else {
            AppBusinessAllItemHolder appBusinessAllItemHolder = new AppBusinessAllItemHolder(parent.getContext(), parent);
            appBusinessAllItemHolder.setType(type);
            appBusinessAllItemHolder.setOnItemClickListener(new AppBusinessAllItemHolder.OnDevelopNameItemClickListener<String>() {
                @Override
                public void onDevelopNameItemClick(View view, int position, String data) {
                    // Without a listener, develop-name clicks are ignored.
                    if (null != itemClickListener)
                        itemClickListener.onDevelopNameItemClick(view, position, data);
                }
            });
            return appBusinessAllItemHolder;
        }
    }

    @Override
    public int getViewType(int position) {
        // The view type comes straight from the bean, so the data decides which holder kind each
        // row gets.
        return list.get(position).getType();
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<AppBusinessAllBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItemClickListener(AppBusinessAllItemHolder.OnDevelopNameItemClickListener<String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void onItemClick(int what, AppBusinessAllBean appBusinessAllBean) {
        if (null != onItemClickListener)
            onItemClickListener.onItemClick(what, appBusinessAllBean);
    }
}
