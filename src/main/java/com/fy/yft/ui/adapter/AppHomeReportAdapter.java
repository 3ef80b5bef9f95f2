/*
 * Lays out report counts in rows of three. position % 3 is used as the view type, and each type
 * aligns the inner child to the left, the center or the right. For example, position 4 gives type
 * 1 and is centered, while position 5 gives type 2 and is right-aligned.
 */
package com.fy.yft.ui.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.autoline.helper.AutoAdapter;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHomeReportItemBean;

/**
 * 业务 报备数据
 */
public class AppHomeReportAdapter extends AutoAdapter<AppHomeReportItemBean> {

    @Override
    public int getItemViewType(int position) {
        return position % 3;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        ViewGroup tagViewContainer = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_report_data, null, false);

        // The first child's params are cast to FrameLayout.LayoutParams, so the inflated root must
        // be a FrameLayout.
        View childAt = tagViewContainer.getChildAt(0);
        FrameLayout.LayoutParams frameLayout = (FrameLayout.LayoutParams) childAt.getLayoutParams();
        if (viewType == 0) frameLayout.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        else if (viewType == 2) frameLayout.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        else frameLayout.gravity = Gravity.CENTER;
        // The params are set again so that the changed gravity takes effect on the child.
        childAt.setLayoutParams(frameLayout);

        return tagViewContainer;
    }

    @Override
    public void onBindView(View view, int position) {
        TextView tv_count = (TextView) view.findViewById(R.id.tv_count);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        // Appending "" converts the numeric count to text.
        CommonUtils.setText(tv_count, datas.get(position).getCount() + "");
        CommonUtils.setText(tv_title, datas.get(position).getTitle());

    }

}
