/*
 * Draws a row of text tags that show their selection through text colour, weight and a flag bar
 * underneath; which tag is selected is handled by the SelectAdapter base class.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.yft.R;

import java.util.List;

public class HomeBusinessAutoTagAdapter extends SelectAdapter<String> {

    public HomeBusinessAutoTagAdapter(Context context, RecyclerView mRecyclerView) {
        super(context, mRecyclerView);
        // Both constructors use the same settings chain, so either way of building the adapter
        // gives the same item layout and selection rules.
        setCanEmpty(false).setSingle(true).setItemLayoutID(R.layout.item_select_title_tag);
    }

    public HomeBusinessAutoTagAdapter(Context context, RecyclerView mRecyclerView, List<SelectInfoBean<String>> list) {
        super(context, mRecyclerView, list);
        setCanEmpty(false).setSingle(true).setItemLayoutID(R.layout.item_select_title_tag);
    }

    @Override
    public void initView(View itemView, int pos, String data, boolean isSelected) {
        TextView tv_tag = itemView.findViewById(R.id.tv_tag);
        View view_flag = itemView.findViewById(R.id.view_flag);
        tv_tag.setText(data.toString());
        tv_tag.setTextColor(context.getResources().getColor(isSelected?R.color.color_of_3d3d3d:R.color.color_of_a8a8a8));
        tv_tag.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
        view_flag.setBackgroundColor(context.getResources().getColor(isSelected?R.color.color_of_f9c57c:R.color.color_of_tran));
    }

}
