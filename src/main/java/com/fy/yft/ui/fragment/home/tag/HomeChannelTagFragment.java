/*
 * Shows a channel report as a row of five single-select period tabs above a three-column grid of
 * six counts. The report arrives as a parcelable under "TRAN", either in the fragment arguments
 * when the activity is created or later through setBundle. initData builds both adapters, and
 * choosing a tab stores its index and rebuilds the grid from that period. getReportInfo turns the
 * stored report and tab index into six labelled counts; they all show "0" if no report has
 * arrived.
 */
package com.fy.yft.ui.fragment.home.tag;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppChannelReportInfo;
import com.fy.yft.entiy.AppChannelReportItem;
import com.fy.yft.entiy.AppHomeReportItemBean;
import com.fy.yft.ui.adapter.AppHomeReportAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeChannelTagFragment extends CompanyBaseFragment {
    AutoLineLayout autoTitle;
    AutoLineLayout autoLayout;

    private AutoTagAdapter<String> autoTitleAdapter;
    private AppHomeReportAdapter autoTagAdapter;
    /**
     * Index of the selected tab; kept so that a report arriving later fills the grid for the
     * period the user is viewing.
     */
    private int position;
    /**
     * May be null until arguments or setBundle supply it.
     */
    private AppChannelReportInfo reportInfo;
    private List<String> titles;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            reportInfo = getArguments().getParcelable("TRAN");
            // The adapter exists only after initData; if it has not run yet, initData reads
            // reportInfo itself.
            if (autoTagAdapter != null) {
                autoTagAdapter.setDatas(getReportInfo(position));
                autoTagAdapter.notifyAllItemChange();
            }
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // Same refresh as onActivityCreated, for a report delivered after the fragment is set up.
        if (bundle != null) {
            reportInfo = bundle.getParcelable("TRAN");
            if (autoTagAdapter != null) {
                autoTagAdapter.setDatas(getReportInfo(position));
                autoTagAdapter.notifyAllItemChange();
            }

        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_channel_tag, null, false);
        autoTitle = v.findViewById(R.id.auto_title);
        autoLayout = v.findViewById(R.id.auto_data);
        return v;
    }

    @Override
    protected void initData() {
        // Created first because the tab listener and the report callbacks refer to it.
        autoTagAdapter = new AppHomeReportAdapter();
        autoTagAdapter.setDatas(getReportInfo(position));

        AutoLayoutHelper layoutHelper = new AutoLayoutHelper();
        // Six items in three columns make two rows.
        layoutHelper.setColumn(3);
        layoutHelper.setvGap(DeviceUtils.dip2px(getContext(), 20));
        layoutHelper.setType(1);
        layoutHelper.sethGap(DeviceUtils.dip2px(getContext(), 10));
        autoLayout.setHelper(layoutHelper);
        autoLayout.setAdapter(autoTagAdapter);

        // The tab order in this array must match the cases in getReportInfo: today, yesterday,
        // week, month, total.
        titles = Arrays.asList(getResources().getStringArray(R.array.channel_home_report));
        (autoTitleAdapter = new AutoTagAdapter<String>() {
            @Override
            public View onCreateView(ViewGroup parent, int i) {
                Context context = HomeChannelTagFragment.this.getContext();
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dip2px(context, 30));
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(layoutParams);
                return textView;
            }

            @Override
            protected void initView(View view, int i, String info, boolean isSelect) {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    CommonUtils.setText(textView, info);
                    textView.setTextColor(HomeChannelTagFragment.this.getResources().getColor(isSelect ? R.color.color_of_1c234d : R.color.color_of_7f_ffffff));
                    textView.setBackgroundResource(isSelect ? R.drawable.oval_15_be8c46 : 0);
                }
            }
        }).setCanEmpty(false);
        // With setCanEmpty(false) and single mode, exactly one tab stays selected, starting with
        // the first (today).
        autoTitleAdapter.setSingle(true);
        autoTitleAdapter.setSelectsPosition(0);
        autoTitleAdapter.setDatas(titles);
        AutoLayoutHelper titleHelper = new AutoLayoutHelper();
        titleHelper.setColumn(5);
        titleHelper.setType(1);
        titleHelper.sethGap(DeviceUtils.dip2px(getContext(), 10));

        autoTitle.setHelper(titleHelper);
        autoTitle.setAdapter(autoTitleAdapter);

        autoTitleAdapter.setSingleSelectedListener(new AutoSingleSelectListener<String>() {
            @Override
            public void onAutoSingleSelected(int index, String info, boolean select) {
                // Fires only when a tab becomes selected; deselect events are ignored, so position
                // always names a selected tab.
                if (select) {
                    position = index;
                    autoTagAdapter.setDatas(getReportInfo(position));
                    autoTagAdapter.notifyAllItemChange();
                }
            }
        });
    }


    /**
     * Always returns six items in a fixed order, whatever the input.
     */
    private List<AppHomeReportItemBean> getReportInfo(int position) {
        List<AppHomeReportItemBean> data = new ArrayList<>();
        AppChannelReportItem itemInfo = null;
        if (reportInfo != null) {
            // An index outside 0..4 matches no case and leaves itemInfo null, like a missing
            // report.
            switch (position) {
                case 0:
                    itemInfo = reportInfo.getToday();
                    break;
                case 1:
                    itemInfo = reportInfo.getYesterday();
                    break;
                case 2:
                    itemInfo = reportInfo.getWeek();
                    break;
                case 3:
                    itemInfo = reportInfo.getMonth();
                    break;
                case 4:
                    itemInfo = reportInfo.getTotal();
                    break;
            }
        }
        // A null period, from a missing report or a missing period, falls back to "0" for every
        // count instead of failing.
        data.add(new AppHomeReportItemBean(itemInfo == null ? "0" : itemInfo.getBb_num(), "报备中"));
        data.add(new AppHomeReportItemBean(itemInfo == null ? "0" : itemInfo.getBbyx_num(), "报备有效"));
        data.add(new AppHomeReportItemBean(itemInfo == null ? "0" : itemInfo.getDk_num(), "已带看"));
        data.add(new AppHomeReportItemBean(itemInfo == null ? "0" : itemInfo.getDd_num(), "已大定"));
        data.add(new AppHomeReportItemBean(itemInfo == null ? "0" : itemInfo.getYjqr_num(), "业绩确认"));
        data.add(new AppHomeReportItemBean(itemInfo == null ? "0" : itemInfo.getWx_num(), "无效/失效"));
        return data;
    }
}
