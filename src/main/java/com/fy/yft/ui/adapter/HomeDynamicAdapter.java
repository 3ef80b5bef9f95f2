/*
 * Pages through house dynamic entries as single-line text banners, and any tap on one opens the
 * full dynamics screen.
 */
package com.fy.yft.ui.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.viewpager.ViewPagerAdapter;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class HomeDynamicAdapter extends ViewPagerAdapter<AppHouseDetailStateBean> {
    public HomeDynamicAdapter(List<AppHouseDetailStateBean> dataLists) {
        super(dataLists);
    }
    @Override
    protected BaseHolder<AppHouseDetailStateBean> initHolder(ViewGroup parent, int pos) {
        // Builds the page as a plain TextView in code rather than inflating a layout; it fills the
        // page, is centred vertically, and is cut to one line with an ellipsis at the end.
        TextView tv = new TextView(parent.getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextColor(parent.getResources().getColor(R.color.color_of_be8c46));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);

        return new BaseHolder<AppHouseDetailStateBean>(tv) {
            @Override
            public void initView(View itemView, int pos, AppHouseDetailStateBean data) {
                super.initView(itemView, pos, data);
                // The check keeps the cast safe if the holder is ever given a view that is not a
                // TextView; a null title is shown as empty text.
                if (itemView instanceof TextView) {
                    ((TextView) itemView).setText(data.getTitle() == null ? "" : data.getTitle());
                }
                // Each page goes to the same route without passing any data from the entry, using
                // the holder's mContext.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ArouterUtils.getInstance()
                                .builder("/app/activity_app_house_dynamic_all"
                                )
                                .navigation( mContext );
                    }
                });
            }
        };
    }
}
