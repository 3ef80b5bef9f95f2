/*
 * A selectable tag list whose label is each value's toString. Selected tags are drawn bold, with a
 * tinted background and darker text. The three-argument constructor applies setCanEmpty(false),
 * setSingle(true) and the tag layout; the two-argument constructor leaves the SelectAdapter
 * defaults in place.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.yft.R;

import java.util.List;

public class AppHouseDetailChannelTagAdapter<T> extends SelectAdapter<T> {
    public AppHouseDetailChannelTagAdapter(Context mContext, RecyclerView recyclerView) {
        super(mContext, recyclerView);
    }

    public AppHouseDetailChannelTagAdapter(Context mContext, RecyclerView recyclerView, List<SelectInfoBean<T>> list) {
        super(mContext, recyclerView, list);

        setCanEmpty(false).setSingle(true).setItemLayoutID(R.layout.item_house_detail_channel_tag);

    }

    @Override
    public void initView(View parentView, int position, T beans, boolean select) {

        TextView tv_tag = (TextView) parentView.findViewById(R.id.tv_tag);
        tv_tag.setText(beans.toString());

        // The background and text colors both switch with select, from transparent and gray to
        // tinted and dark.
        tv_tag.setBackgroundColor(context.getResources().getColor(select ? R.color.color_of_ebedfa : R.color.color_of_tran));
        tv_tag.setTextColor(context.getResources().getColor(select ? R.color.color_of_656c99 : R.color.color_of_878787));
        tv_tag.setTypeface(Typeface.defaultFromStyle(select ? Typeface.BOLD : Typeface.NORMAL));
    }
}
