package com.fy.yft.ui.fragment.home;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.yft.R;

/**
 * Renders the time type row as plain TextViews, one per string, styling each by whether it is the
 * selected tag.
 */
class TimeAdapter extends AutoTagAdapter<String> {
    @Override
    protected void initView(View inflate, int i, String o, boolean isSelected) {
        TextView tv = (TextView) inflate;
        tv.setText(o);
        // The selected tag is drawn larger, 17 against 14, and in a highlight color; the others
        // use the dimmed color.
        tv.setTextColor(inflate.getResources().getColor(isSelected?R.color.color_of_f9c57c : R.color.color_of_7f_ffffff));
        tv.setTextSize(isSelected?17:14);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        // Each tag is wrapped to its text width and fixed at 24dp high, with the text centered.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,DeviceUtils.dip2px(24));
        tv.setLayoutParams(params);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
