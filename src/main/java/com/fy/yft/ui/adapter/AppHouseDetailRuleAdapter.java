/*
 * Shows a list of strings as tags in item_house_detail_rule_tag views. The constructor sets the
 * selection flags setSingle(true) and setCanEmpty(false) on the base AutoTagAdapter. The base
 * class creates each view through onCreateView and then styles it through initView, which receives
 * the tag's current selection state.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.widget.CircularFrameLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.yft.R;

public class AppHouseDetailRuleAdapter extends AutoTagAdapter<String> {

    private Context mContext;


    public AppHouseDetailRuleAdapter(Context context) {
        this.mContext = context;
        setSingle(true);
        setCanEmpty(false);
    }

    @Override
    protected void initView(View contentView, int position, String item, boolean isSelect) {
        TextView tvTag = contentView.findViewById(R.id.tv_tag);
        tvTag.setText(item);
        // Selected tags get color_of_1c234d text on a color_of_ebedfa background in bold.
        // Unselected tags get color_of_3d3d3d text on color_of_tran in normal weight. Each bind
        // sets every one of these, so a reused view never keeps the previous tag's look.
        tvTag.setTextColor(mContext.getResources().getColor(isSelect ? R.color.color_of_1c234d : R.color.color_of_3d3d3d));
        tvTag.setBackgroundColor(mContext.getResources().getColor(isSelect ? R.color.color_of_ebedfa : R.color.color_of_tran));
        // The cast requires the layout's root to be a CircularFrameLayout; any other root type
        // throws ClassCastException here.
        CircularFrameLayout circularFrameLayout = (CircularFrameLayout) contentView;
        circularFrameLayout.setShowBorder(false);
        tvTag.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public View onCreateView(ViewGroup recyclerView, int position) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_house_detail_rule_tag, recyclerView, false);
    }
}
