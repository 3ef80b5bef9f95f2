/*
 * Builds a tab title for a MagicIndicator navigator from the item_tab_select layout: a name label
 * plus an up/down arrow pair inside a sub-tab row. The navigator calls onSelected and
 * onDeselected, which switch the label between bold dark text and normal grey text. Callers set
 * the text, the arrow row's visibility and which arrow is highlighted for the sort direction.
 * Views are looked up once in init, and every later call works on those same references.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.yft.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ZCTabView extends CommonPagerTitleView {

    private Context mContext;
    private boolean isAscending = false;
    private int position;
    TextView tvTabName;
    ImageView ivDown;
    ImageView ivUp;
    LinearLayout llSubTab;

    public ZCTabView(Context context, int position) {
        super(context);
        this.mContext = context;
        this.position = position;
        init(context);
    }

    private void init(Context context) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // setContentView then hosts the inflated view inside this title view.
        View v = LayoutInflater.from(context).inflate(R.layout.item_tab_select, null);
        llSubTab = v.findViewById(R.id.ll_sub_tab);
        tvTabName = v.findViewById(R.id.tv_tab_name);
        ivUp = v.findViewById(R.id.iv_up);
        ivDown = v.findViewById(R.id.iv_down);
        setContentView(v);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_3d3d3d));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // 未选中
        tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_878787));
    }


    /**
     * 设置Tab的Text
     */
    public void setTabText(String title) {
        if (null != tvTabName) {
            tvTabName.setText(title);
        }
    }

    public void setSubTitleVisible(int visible) {
        if (llSubTab != null) {
            llSubTab.setVisibility(visible);
            // Also reports the change to VdsAgent next to the real visibility call.
            VdsAgent.onSetViewVisibility(llSubTab, visible);
        }
    }

    /**
     * Only the icons change: ascending shows a dark up arrow and a grey down arrow, otherwise a
     * grey up arrow and a dark down arrow.
     */
    public void setAscending(boolean isAscending) {
        this.isAscending = isAscending;
        ImageLoader.getLoader().load(mContext, ivUp,
                isAscending ? R.drawable.icon_arrow_up_3d3d3d : R.drawable.icon_arrow_up_999999);
        ImageLoader.getLoader().load(mContext, ivDown
        , isAscending ? R.drawable.icon_arrow_down_999999 : R.drawable.icon_arrow_down_3d3d3d);

    }

    /**
     * 设置Tab的Typeface
     */
    public void setTypeface(Typeface tf) {
        if (null != tvTabName) {
            tvTabName.setTypeface(tf);
        }
    }

    public void setTextColor(int textColor) {
        if (null != tvTabName) {
            tvTabName.setTextColor(textColor);
        }
    }
}
