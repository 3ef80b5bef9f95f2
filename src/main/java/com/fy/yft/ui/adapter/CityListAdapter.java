/*
 * Lists city names and passes taps on a row's title to an optional listener along with the
 * position and bean captured when the row was bound. It works like CityChooseAdapter but has no
 * highlight of a previous choice.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.CityInfoBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * @description 城市选择adapter
 */

public class CityListAdapter extends XAdapter<CityInfoBean> {

    public CityListAdapter(Context context, List<CityInfoBean> list) {
        super(context, list);
    }

    RecycleControl.OnItemClickListener<CityInfoBean> itemClickListener;

    public void setItemClickListener(RecycleControl.OnItemClickListener<CityInfoBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Top beans get type 2 and others 0, though initHolder inflates item_city_list for either
     * type.
     */
    @Override
    public int getViewType(int position) {
        if (list.get(position).isTop())
            return 2;
        return 0;
    }

    @Override
    public BaseHolder<CityInfoBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<CityInfoBean>(parent.getContext(), parent, R.layout.item_city_list) {
            @Override
            public void initView(View itemView, int position, CityInfoBean data) {
                super.initView(itemView, position, data);
                TextView tvTitle = itemView.findViewById(R.id.tv_title);
                CommonUtils.setText(tvTitle, data.getCityname());
                // Only the title view is clickable, not the whole row; a null listener makes the
                // tap do nothing.
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position, data);
                        }
                    }
                });
            }
        };
    }
}
