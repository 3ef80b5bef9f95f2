/*
 * Supplies MagicIndicator's CommonNavigator with one ZCTabView title per AppFlitrateBean and a
 * fixed-width line indicator. Each title view is recorded in childViewList in creation order, so
 * refreshAllTabView can later update text, sub-title visibility and sort direction in place
 * without rebuilding the navigator. Only setReportNum triggers that refresh; setAscending and
 * setSelectTabPosition just store values that take effect on the next refresh or title creation.
 * Taps forward the tab index to OnTabClickListener.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bin.david.form.utils.DensityUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.ui.widget.ZCTabView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TabSelectAdapter2 extends CommonNavigatorAdapter {

    private int selectTabPosition = 0;
    private int reportNum;
    /**
     * Starts descending, whereas TabSelectAdapter starts ascending.
     */
    private boolean isAscending = false; //默认逆序

    /**
     * Title views in the order getTitleView created them, expected to line up index by index with
     * list.
     */
    private List<View> childViewList = new ArrayList<>();

    //点击事件
    private OnTabClickListener mOnTabClickListener = null;
    private Context context;
    private List<AppFlitrateBean> list;

    public TabSelectAdapter2(Context context, List<AppFlitrateBean> list) {
        this.childViewList.clear();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the navigator asks for no titles.
        return list == null ? 0 : list.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ZCTabView tabView = new ZCTabView(context, index);
        //设置文字 向上/下的图片隐藏显示
        final AppFlitrateBean bean = list.get(index);
        //如果是报备审核中 设置向上向下的箭头
        if ("报备审核中".equals(bean.getOption_name())) {
            tabView.setTabText(bean.getOption_name() + "(" + reportNum + ")");
            tabView.setSubTitleVisible(View.VISIBLE);
            tabView.setAscending(isAscending);
        } else {
            tabView.setTabText(bean.getOption_name());
            tabView.setSubTitleVisible(View.GONE);
        }
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnTabClickListener != null) {
                    mOnTabClickListener.setOnTabClickListener(v, index);
                }
            }
        });
        // Recording the view lets refreshAllTabView reach it later by the same index.
        childViewList.add(tabView);
        return tabView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the given width of 28 dp instead of the title's width;
        // the line is 2 dp high.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(DensityUtils.dp2px(context, 2));
        indicator.setLineWidth(DensityUtils.dp2px(context, 28));
        indicator.setColors(ContextCompat.getColor(context, R.color.color_of_f9c57c));
        return indicator;
    }

    public int getSelectTabPosition() {
        return selectTabPosition;
    }

    public void setSelectTabPosition(int selectTabPosition) {
        this.selectTabPosition = selectTabPosition;
    }

    public void setReportNum(int ReportNum) {
        this.reportNum = ReportNum;
        refreshAllTabView();
    }

    public boolean isAscending() {
        return isAscending;
    }

    public void setAscending(boolean ascending) {
        isAscending = ascending;
    }

    public void refreshAllTabView() {
        // The refresh runs only while exactly one recorded view exists per item, so index i in
        // both lists names the same tab; otherwise it returns without changing anything.
        if (childViewList.size() != list.size()) return;
        for (int i = 0; i < childViewList.size(); i++) {
            ZCTabView tabView = (ZCTabView) childViewList.get(i);
            final AppFlitrateBean bean = list.get(i);
            if ("报备审核中".equals(bean.getOption_name())) {
                tabView.setTabText(bean.getOption_name() + "(" + reportNum + ")");
                tabView.setSubTitleVisible(View.VISIBLE);
                tabView.setAscending(isAscending);
            } else {
                tabView.setTabText(bean.getOption_name());
                tabView.setSubTitleVisible(View.GONE);
            }
        }
    }

    // 设置按钮事件接口
    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    // 按钮事件监听
    public interface OnTabClickListener {
        void setOnTabClickListener(View view, int position);
    }
}
