/*
 * Adapter for the report grid: it inflates one cell per AppHomeReportItemBean, shows its title and
 * count, and masks every count as "***" until the fragment turns isHide off. Clicks on a cell go
 * to the registered ClickItemListener with the cell position and its item.
 */
package com.fy.yft.ui.fragment.home;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.helper.AutoAdapter;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHomeReportItemBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

class StandAdapter extends AutoAdapter<AppHomeReportItemBean> {

    /**
     * Starts true, so values are masked until the user taps the eye icon.
     */
    private boolean isHide = true;

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public interface ClickItemListener {
        void onClickItem(int position, AppHomeReportItemBean appHomeReportItemBean);
    }

    ClickItemListener clickItemListener;

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_stand_report_data, null, false);
        return view;
    }

    @Override
    public void onBindView(View inflate, final int position) {
        TextView tv_count = inflate.findViewById(R.id.tv_count);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        String count = datas.get(position).getCount();
        SpannableStringBuilder text = new SpannableStringBuilder(count);
        // Later items carry a unit suffix shown in a smaller size
        if (position > 10) {
            text.append("%");
            text.setSpan(new AbsoluteSizeSpan(DeviceUtils.dip2px(inflate.getContext(), 12)),
                    count.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (position > 5) {
            text.append("万");
            text.setSpan(new AbsoluteSizeSpan(DeviceUtils.dip2px(inflate.getContext(), 12)),
                    count.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The masked text replaces the whole span, so no suffix shows while hidden.
        tv_count.setText(isHide ? "***" : text);
        CommonUtils.setText(tv_title, datas.get(position).getTitle());
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickItemListener != null) {
                    clickItemListener.onClickItem(position, datas.get(position));
                }
            }
        });
    }
}
