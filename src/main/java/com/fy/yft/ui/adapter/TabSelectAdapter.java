/*
 * Renders filter tabs from AppFlitrateBean items in an XAdapter list, styling the tab at
 * selectTabPosition in bold dark text and the rest in normal grey. The one tab whose option name
 * equals 报备审核中 also shows reportNum in brackets and a pair of sort arrows that reflect
 * isAscending. Taps only forward the position to OnTabClickListener. The caller decides whether to
 * call setSelectTabPosition or setAscending, and each of these rebinds every tab.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class TabSelectAdapter extends XAdapter<AppFlitrateBean> {
    /**
     * Index of the highlighted tab, compared with each bind's position, so only a valid list index
     * highlights anything.
     */
    private int selectTabPosition = 0;
    /**
     * Count appended to the special tab's text; for example, 3 shows as 报备审核中(3).
     */
    private int reportNum;
    private boolean isAscending = true; //默认正序

    //点击事件
    private OnTabClickListener mOnTabClickListener = null;

    public TabSelectAdapter(Context context, List<AppFlitrateBean> list) {
        super(context, list);
    }

    @Override
    public BaseHolder<AppFlitrateBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<AppFlitrateBean>(context, parent, R.layout.item_tab_select) {
            @Override
            public void initView(View convertView, int position, AppFlitrateBean data) {
                super.initView(convertView, position, data);

                LinearLayout llBg = convertView.findViewById(R.id.ll_bg);
                LinearLayout ll_sub_tab = convertView.findViewById(R.id.ll_sub_tab);
                TextView tvTabName = convertView.findViewById(R.id.tv_tab_name);
                View viewCursor = convertView.findViewById(R.id.view_cursor);
                //向上的（正序）
                ImageView iv_up = convertView.findViewById(R.id.iv_up);
                //向下的(逆序)
                ImageView iv_down = convertView.findViewById(R.id.iv_down);

                // Both typeface and colour are set in both branches, so a rebound row never keeps
                // the previous tab's styling.
                if (selectTabPosition == position) {
                    tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvTabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_3d3d3d));
                } else {
                    tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvTabName.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_878787));
                }
                tvTabName.setText(data.getOption_name());
                // The special tab's text is set twice, first to the plain name and then
                // overwritten with the count appended; every other tab hides the sort arrows.
                if (data.getOption_name().equals("报备审核中")) {
                    tvTabName.setText(data.getOption_name() + "(" + reportNum + ")");
                    ll_sub_tab.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(ll_sub_tab, View.VISIBLE);
                } else {
                    ll_sub_tab.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(ll_sub_tab, View.GONE);
                }
                // Arrows are loaded for every tab, even where ll_sub_tab is hidden. With
                // isAscending true the up arrow is dark and the down arrow grey; false swaps them.
                ImageLoader.getLoader().load(mContext, iv_up,
                        isAscending ? R.drawable.icon_arrow_up_3d3d3d : R.drawable.icon_arrow_up_999999);
                ImageLoader.getLoader().load(mContext, iv_down,
                        isAscending ? R.drawable.icon_arrow_down_999999 : R.drawable.icon_arrow_down_3d3d3d);

                // The listener only reports the tapped position; selection and sort order stay
                // unchanged until the caller uses the setters.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (mOnTabClickListener != null) {
                            mOnTabClickListener.setOnTabClickListener(view, position);
                        }
                    }
                });
            }

        };
    }

    public int getSelectTabPosition() {
        return selectTabPosition;
    }

    /**
     * Each setter here calls notifyDataSetChanged, so every tab rebinds with the new value.
     */
    public void setSelectTabPosition(int selectTabPosition) {
        this.selectTabPosition = selectTabPosition;
        notifyDataSetChanged();
    }

    public void setReportNum(int ReportNum) {
        this.reportNum = ReportNum;
        notifyDataSetChanged();
    }

    public boolean isAscending() {
        return isAscending;
    }

    public void setAscending(boolean ascending) {
        isAscending = ascending;
        notifyDataSetChanged();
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
