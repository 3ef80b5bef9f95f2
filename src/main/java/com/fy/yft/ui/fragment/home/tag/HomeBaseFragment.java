/*
 * Builds a home screen whose search bar sits over a header, starts transparent and darkens as the
 * user scrolls, with the status bar recoloured to match. Views come from the layout that initView
 * supplies; once the activity exists, resetSize waits for layout to measure the header and search
 * bar and positions the content and search bar below the status bar. The scroll view then calls
 * back here: percent changes drive the colour, and drag and release animation shift the content
 * and search bar. The last status bar colour is kept in currentColor and applied again whenever
 * the fragment is shown. Tapping the search bar opens the house search screen for the current
 * city.
 */
package com.fy.yft.ui.fragment.home.tag;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fy.androidlibrary.control.ParallaxListener;
import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class HomeBaseFragment extends CompanyBaseFragment implements ScrollPercentChangeListener, ParallaxListener, View.OnClickListener {
    protected XNestedScrollView scroll;
    protected SearchTitleView search_title;

    protected ViewGroup ll_search;
    protected ViewGroup fl_head;
    protected ViewGroup content;

    /**
     * Last colour passed to setColor, so a hidden-then-shown fragment gets back the status bar
     * colour its scroll position had.
     */
    private int currentColor;
    protected int statusBarHeight;
    /**
     * Resting top margin of content (76dp plus the status bar); the parallax callbacks offset from
     * this value.
     */
    protected int sourHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = initView(inflater);
        scroll = v.findViewById(R.id.scroll);
        search_title = v.findViewById(R.id.search_title);
        ll_search = v.findViewById(R.id.ll_search);
        fl_head = v.findViewById(R.id.fl_head);
        content = v.findViewById(R.id.content);

        search_title.setHintText("请输入搜索内容", getResources().getColor(R.color.color_of_4d_ffffff), getResources().getColor(R.color.color_of_4d_ffffff),
                getResources().getDrawable(R.mipmap.icon_search), getResources().getDrawable(R.drawable.oval_18_14ffffff));
        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passing true also scrolls back to the top, so a fresh view starts with a transparent
        // bar.
        resetSize(true);
    }

    protected void resetSize(boolean scrollReset) {
        // Posted so it runs after layout, when fl_head and ll_search report real heights instead
        // of 0.
        scroll.post(new Runnable() {
            @Override
            public void run() {
                statusBarHeight = StatusBarTools.getStatusBarHeight(getContext());
                //重新设置Y轴
                ViewGroup.MarginLayoutParams contentParam = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
                // For example, at density 3 with a 72px status bar this gives 228 + 72 = 300px.
                sourHeight = DeviceUtils.dip2px(getContext(), 76) + statusBarHeight;
                contentParam.topMargin = sourHeight;
                content.setLayoutParams(contentParam);

                // Scroll distance at which the header has passed under the search bar; the scroll
                // view reports percentY against this value.
                scroll.setFlagY(fl_head.getHeight() - ll_search.getHeight() - statusBarHeight);
                //重新设置标题边距
                ViewGroup.MarginLayoutParams titleParam = (ViewGroup.MarginLayoutParams) ll_search.getLayoutParams();
                // Pushes the search bar below the status bar, since setColor makes the window draw
                // behind it.
                titleParam.setMargins(0, statusBarHeight, 0, 0);
                ll_search.setLayoutParams(titleParam);
                if (scrollReset)
                    scroll.scrollTo(0, 0);

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setColor(0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setColor(currentColor);
    }

    @Override
    protected void initListener() {
        super.initListener();
        scroll.setPercentChangeListener(this);
        scroll.setParallaxListener(this);
        search_title.setOnClickListener(this);
    }

    @Override
    public void onScrollPercentChange(float dx, float dy, float oldX, float oldY, float percentX, float percentY) {
        // Overscroll can report values outside 0..1; clamping keeps the colour between fully
        // transparent (0) and the solid colour.
        if (percentY > 1) percentY = 1;
        else if (percentY < 0) percentY = 0;
        // With percentY 0.5 the result is halfway from transparent to color_of_1c234d, used for
        // both the bar and the status bar.
        int evaluate = ConvertUtils.evaluateColor(percentY, 0, getResources().getColor(R.color.color_of_1c234d));
        ll_search.setBackgroundColor(evaluate);
        setColor(evaluate);
    }

    @Override
    public void onDrag(float percentY) {
        _parallaxHeard(percentY);
    }

    @Override
    public void onUpDataAnimation(float percentY) {
        _parallaxHeard(percentY);
    }

    private void _parallaxHeard(float percentY) {
        ViewGroup.MarginLayoutParams contentParam = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        // percentY is applied as a pixel offset: with sourHeight 300 and a 40px pull, content
        // moves to 340. A negative value lifts it above its rest position.
        contentParam.topMargin = (int) (sourHeight + percentY);
        content.setLayoutParams(contentParam);
        // The search bar follows only downward pulls; a value of -20 leaves it at the status bar
        // height.
        if (percentY < 0)//不能往上滑了
            percentY = 0;
        //头部
        ViewGroup.MarginLayoutParams topParam = (ViewGroup.MarginLayoutParams) ll_search.getLayoutParams();
        topParam.setMargins(0, (int) percentY + statusBarHeight, 0, 0);
        ll_search.setLayoutParams(topParam);
    }

    private void setColor(int flag) {
        currentColor = flag;
        // From API 19 on, lays content out under the status bar so the coloured bar overlays the
        // header.
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarCompat.setStatusBarColor(getActivity().getWindow(), flag, false);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Opens search with the current city id and type 0.
        if (v.getId() == R.id.search_title) {//搜索
            ArouterUtils.getInstance()
                    .builder("/app/activity_app_house_search")
                    .withString("TRAN", Utils.getCityInfo().getCityid())
                    .withInt(Param.TYPE, 0)
                    .navigation(getContext());
        }
    }
}
