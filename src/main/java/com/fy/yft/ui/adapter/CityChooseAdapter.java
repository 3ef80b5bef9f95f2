/*
 * Lists cities, draws the one whose name equals lastSelec in bold red, and passes taps on a row's
 * title to an optional listener along with the bound position and bean. Rows whose bean is top get
 * view type 2 and the rest get 0, but both types inflate the same layout and bind the same way.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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

public class CityChooseAdapter extends XAdapter<CityInfoBean> {

    public CityChooseAdapter(Context context, List<CityInfoBean> list) {
        super(context, list);
    }

    RecycleControl.OnItemClickListener<CityInfoBean> itemClickListener;

    public void setItemClickListener(RecycleControl.OnItemClickListener<CityInfoBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Compared with each city name using equals; null highlights nothing. Setting it does not
     * refresh rows that are already bound.
     */
    private String lastSelec;

    public void setLastSelec(String lastSelec) {
        this.lastSelec = lastSelec;
    }

    @Override
    public int getViewType(int position) {
        if (list.get(position).isTop())
            return 2;
        return 0;
    }

    @Override
    public BaseHolder<CityInfoBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<CityInfoBean>(parent.getContext(), parent, R.layout.item_city_choose) {
            // Captured on the holder's first bind, before any highlight changes the colour, so a
            // recycled view that was highlighted can be put back to the layout's own colours.
            private ColorStateList defaultColors;

            @Override
            public void initView(View itemView, int position, CityInfoBean data) {
                super.initView(itemView, position, data);
                TextView tvTitle = itemView.findViewById(R.id.tv_title);
                if (defaultColors == null) {
                    defaultColors = tvTitle.getTextColors();
                }
                CommonUtils.setText(tvTitle, data.getCityname());
                // Both branches set boldness and colour because views are reused, and a row left
                // bold from a previous city would otherwise stay bold.
                if (lastSelec != null && lastSelec.equals(data.getCityname())) {
                    tvTitle.getPaint().setFakeBoldText(true);
                    tvTitle.setTextColor(itemView.getContext().getResources().getColor(R.color.color_of_ef4034));
                } else {
                    tvTitle.getPaint().setFakeBoldText(false);
                    tvTitle.setTextColor(defaultColors);
                }
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (itemClickListener != null) {
                            // The position is the one captured when the row was bound. The
                            // listener is checked at tap time, so it may be set after rows are
                            // shown.
                            itemClickListener.onItemClick(position, data);
                        }
                    }
                });
            }
        };
    }
}
