/*
 * Inflates one count-and-title cell for each business item in an auto-wrapping tag layout.
 */
package com.fy.yft.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHomeBusinessItemBean;

public class HomeDevelopersAutoTagAdapter extends AutoTagAdapter<AppHomeBusinessItemBean> {
    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_business_data, parent, false);
    }

    @Override
    protected void initView(View itemView, int pos, AppHomeBusinessItemBean data, boolean isSelected) {
        // Turns clicking and touch focus off on each cell so the tags serve only as a display.
        itemView.setClickable(false);
        itemView.setFocusableInTouchMode(false);
        TextView tv_count = itemView.findViewById(R.id.tv_count);
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        // Adding an empty string turns the count into text before it is passed to
        // CommonUtils.setText.
        CommonUtils.setText(tv_count, (data.getCount() + ""));
        CommonUtils.setText(tv_title, data.getTitle());
    }
}
