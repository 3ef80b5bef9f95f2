/*
 * Shows a full-screen commission notice over a parent fragment. The tall image is scaled to screen
 * width, and the title bar and status bar fade from transparent to white as the user scrolls.
 * currentColor holds the last status bar colour, so setBundle or becoming visible again can
 * reapply it. Tapping the know button stores the dismissal in shared preferences and hides this
 * fragment in the parent's child manager.
 */
package com.fy.yft.ui.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.androidlibrary.utils.StatusBarUtils;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.githang.statusbar.StatusBarCompat;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 佣金提示
 */
public class HomeBrokerageAlertFragment extends CompanyBaseFragment implements View.OnClickListener, ScrollPercentChangeListener {

    private View imgBrokerage;
    private View tv_know;
    private TextView tv_title;
    private XNestedScrollView scroll;
    /**
     * Last status bar colour requested through setColor; reset keeps it unchanged.
     */
    private int currentColor;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_home_brokerage_alert, null, false);
        imgBrokerage = view.findViewById(R.id.img_brokerage);
        tv_know = view.findViewById(R.id.tv_know);
        tv_title = view.findViewById(R.id.tv_title);
        scroll = view.findViewById(R.id.scroll);
        return view;
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_know.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        imgBrokerage.post(new Runnable() {
            @Override
            public void run() {
                Point parentWidth = DeviceUtils.getScreenSize(getContext());
                ViewGroup.LayoutParams layoutParams = imgBrokerage.getLayoutParams();
                // Keeps the image at a 375:978 width-to-height ratio. For example, a 750 px wide
                // screen gives 978 * 750 / 375 = 1956 px.
                layoutParams.height = 978 * parentWidth.x / 375;
                imgBrokerage.setLayoutParams(layoutParams);
                int statusbarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) tv_title.getLayoutParams();
                layoutParams1.setMargins(0, statusbarHeight, 0, 0);
                tv_title.setLayoutParams(layoutParams1);
                // Threshold is 202/978 of the image height, less the status bar and the title's
                // layout height. For example, 1956 px gives 404 - 50 - 100 = 254 px.
                scroll.setFlagY(202 * layoutParams.height / 978 - statusbarHeight - layoutParams1.height);
                // Registered only after the threshold is set, inside the same posted runnable.
                scroll.setPercentChangeListener(HomeBrokerageAlertFragment.this);
            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // Reapplies the stored colour whenever a new bundle arrives.
        setColor(currentColor);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_know) {
            // Clears the status bar before hiding, so it does not keep the notice's colour over
            // the parent.
            reset();
            SharedPreferencesUtils.getInstance().putBoolean(Param.SHOWBROKERAGE, false);
            // Assumes this fragment sits inside a parent fragment. It is only hidden, not removed,
            // so onHiddenChanged(false) can bring its colour back.
            getParentFragment().getChildFragmentManager().beginTransaction()
                    .hide(this)
                    .commit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Restores the status bar colour this fragment last set when it becomes visible again.
            setColor(currentColor);
        }
    }

    @Override
    public void onScrollPercentChange(float scrollX, float scrollY, float lastScrollX, float lastScrollY, float maxScrollY, float scrollPercent) {
        if (scrollPercent > 1) {
            scrollPercent = 1;
        } else if (scrollPercent < 0) {
            scrollPercent = 0;
        }
        int bgColor = ConvertUtils.evaluateColor(scrollPercent, Color.TRANSPARENT, getResources().getColor(R.color.white));
        // The title text also starts transparent, so it is invisible until the user scrolls.
        int textColor = ConvertUtils.evaluateColor(scrollPercent, Color.TRANSPARENT, getResources().getColor(R.color.color_of_333333));
        tv_title.setBackgroundColor(bgColor);
        tv_title.setTextColor(textColor);
        // The status bar follows the title background, so the two read as one bar.
        setColor(bgColor);
    }

    private void setColor(int color) {
        // Stored before the activity check, so a colour requested while detached is still applied
        // later.
        this.currentColor = color;
        if (getActivity() == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //布局延伸到状态栏下方
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarCompat.setStatusBarColor(getActivity().getWindow(), color, true);
    }
    private void reset(){
        // The status bar goes transparent, but currentColor keeps the scrolled colour, so showing
        // the notice again restores it.
        int color = currentColor;
        setColor( Color.TRANSPARENT);
        currentColor = color;
    }
}
