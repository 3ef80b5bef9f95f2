/*
 * Drives a home dashboard screen: HomeStandTapPresenter fetches data and calls back into this
 * fragment through the IHomeStandTapView methods, which fill the report grid, the time tag row,
 * the time label, the project name and the house list. User actions (eye toggle, project switch,
 * report detail, time tag and picker choices) go back to the presenter. Scroll progress of the
 * XNestedScrollView fades the title and status bar from transparent to a dark color, and parallax
 * drag pushes the project switcher down. The isFirst flag decides whether a query gets this
 * fragment as its task listener; city, search and refresh events set it again and task success
 * clears it.
 */
package com.fy.yft.ui.fragment.home;

import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fy.androidlibrary.control.ParallaxListener;
import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.inter.AutoSingleSelectListener;
import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.control.HomeStandTapControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppHomeQueryParams;
import com.fy.yft.entiy.AppHomeReportItemBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.DataBoardDetailParams;
import com.fy.yft.entiy.DataBoardParams;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.presenter.HomeStandTapPresenter;
import com.fy.yft.ui.holder.EmptyHomeHolder;
import com.fy.yft.ui.holder.HouseListMaintainHolder;
import com.fy.yft.utils.CustomTimePicker;
import com.fy.yft.utils.PickerDialogUtils;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each implemented listener interface routes to one of the callback methods below; the fragment
 * registers itself for scroll, parallax, click and switch events in initListener, and for picker
 * events when the dialogs are built.
 */
public class HomeStandFragment extends CompanyBaseFragment implements ScrollPercentChangeListener, ParallaxListener, View.OnClickListener, HomeStandTapControl.IHomeStandTapView,
        AutoSingleSelectListener<String>, OnOptionsSelectListener, SwitchTextLayout.OnSwitchListener, OnDismissListener {
    protected XNestedScrollView scroll;
    //    红条
    protected View img_head;
    private TextView toolTitle;
    //    切换项目的view
    private ViewGroup switch_project;
    private ViewGroup fl_switch_project;
    //    切换项目名称的tv
    private TextView tv_project;
    private StandAdapter autoTagAdapter;
    /**
     * Last color passed to setColor, kept so onHiddenChanged can paint the window's status bar
     * again when this fragment is shown; other screens share that window.
     */
    private int currentColor;
    /**
     * Base top margin of the project switcher in px (62dp), set in resetSize; _parallaxHeard adds
     * the current drag height on top of it.
     */
    protected int sourHeight;
    //    查看详情和房源地址
    ViewGroup llReportDetail;
    //    报表字段
    AutoLineLayout autoLayout;
    AutoLineLayout auto_layout_time;
    SwitchTextLayout switch_time;
    ImageView img_eyes;

    HomeStandTapPresenter presenter;
    private EmptyRecycleView recyclerView;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_home_stand, null, false);
        toolTitle = (TextView) view.findViewById(R.id.toolbar_title);
        scroll = (XNestedScrollView) view.findViewById(R.id.scroll);
        img_head = view.findViewById(R.id.img_head);
        switch_project = (ViewGroup) view.findViewById(R.id.switch_project);
        fl_switch_project = (ViewGroup) view.findViewById(R.id.fl_switch_project);
        tv_project = (TextView) view.findViewById(R.id.tv_project);
        llReportDetail = (ViewGroup) view.findViewById(R.id.ll_report_detail);
        autoLayout = (AutoLineLayout) view.findViewById(R.id.auto_layout);
        auto_layout_time = (AutoLineLayout) view.findViewById(R.id.auto_layout_time);
        img_eyes = (ImageView) view.findViewById(R.id.img_eyes);
        switch_time = (SwitchTextLayout) view.findViewById(R.id.switch_time);
        recyclerView = (EmptyRecycleView) view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here because onStart and every callback use it, so it must
        // exist before the first query.
        presenter = new HomeStandTapPresenter(this);
        presenter.initUi();
        // Lay out the header once the view has been measured
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                resetSize(true);
                // Returning false removes the idle handler, so resetSize runs once, after the
                // first layout pass has given auto_layout_time a real bottom edge.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Not focusable, so the list does not take focus and make the outer scroll view jump to it
        // when it fills.
        recyclerView.setFocusable(false);
        // Nested scrolling is off so the list scrolls as part of the XNestedScrollView rather than
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        scroll.setPercentChangeListener(this);
        scroll.setParallaxListener(this);
        img_eyes.setOnClickListener(this);
        llReportDetail.setOnClickListener(this);
        switch_project.setOnClickListener(this);
        switch_time.setListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only while isFirst is true does the query get this fragment as its task listener; later
        // starts pass null.
        presenter.queryAllInfo(isFirst ? this : null);
    }

    @Override
    public void onTaskSuccess() {
        super.onTaskSuccess();
        // Cleared after the first success, so later onStart refreshes run with a null listener.
        isFirst = false;
    }

    private boolean isFirst = true;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(CityInfoBean bean) {
//        切换城市
        isFirst = true;
        queryAllInfo(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStandSearchChangeEvent(AppHomeQueryParams params) {
//        首页查询
        if (params != null) {
            isFirst = true;
            queryAllInfo(this);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.img_eyes) {
            // Flips masking of the report values; the icon follows the new state and
            // notifyAllItemChange rebinds each cell so StandAdapter shows either "***" or the real
            // figures.
            autoTagAdapter.setHide(!autoTagAdapter.isHide());
            img_eyes.setImageResource(autoTagAdapter.isHide() ? R.mipmap.icon_eye_close : R.mipmap.icon_eye_open);
            autoTagAdapter.notifyAllItemChange();
        } else if (v.getId() == R.id.switch_project) {
            presenter.onClickSwitchProject();
        } else if (v.getId() == R.id.ll_report_detail) {
            presenter.onClickDetail();
        }
    }

    private void queryAllInfo(TaskControl.OnTaskListener listener) {
        presenter.queryAllInfo(listener);
    }

    /**
     * Pads the title by status bar height plus 20dp on top and 20dp below, e.g. a 48px status bar
     * at density 2 gives 88px top padding. It also resets the switcher margin, sets the scroll
     * reference point and, when isClick is true, returns to the top; changeTitleByScroller(0) then
     * makes the title fully transparent.
     */
    protected void resetSize(boolean isClick) {
        int statusBarHeight = StatusBarTools.getStatusBarHeight(getContext());
        int height_2 = DeviceUtils.dip2px(getContext(), 20);
        toolTitle.setPadding(0, height_2 + statusBarHeight, 0, height_2);
        sourHeight = DeviceUtils.dip2px(getContext(), 48 + 14);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fl_switch_project.getLayoutParams();
        layoutParams.topMargin = sourHeight;
        fl_switch_project.setLayoutParams(layoutParams);
        // The bottom edge of the time tag row is the reference the scroll view measures its
        // percent against; it is only nonzero after layout.
        scroll.setFlagY(auto_layout_time.getBottom());
        if (isClick)
            scroll.scrollTo(0, 0);
        changeTitleByScroller(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reapplies this screen's status bar color, then refreshes everything with a null
            // listener.
            setColor(currentColor);
            queryAllInfo(null);
        }
    }

    @Override
    public void onDrag(float parallaxHeight) {
        _parallaxHeard(parallaxHeight);
    }

    private void _parallaxHeard(float parallaxHeight) {
//        重新设置切换项目的高度
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fl_switch_project.getLayoutParams();
        // Margin is the base height plus the drag distance, truncated to int, e.g. sourHeight 124
        // and drag 30.7 give 154.
        layoutParams.topMargin = (int) (sourHeight + parallaxHeight);
        fl_switch_project.setLayoutParams(layoutParams);
    }

    @Override
    public void onScrollPercentChange(float startX, float startY, float oldx, float oldy, float maxY, float percent) {
        // Clamps the percent to 0..1 before it is used as an interpolation fraction, so 1.3
        // becomes 1 and -0.2 becomes 0.
        if (percent > 1) {
            percent = 1;
        } else if (percent < 0) {
            percent = 0;
        }
        changeTitleByScroller(percent);
    }

    private void changeTitleByScroller(float percent) {
        // The local currentColor shadows the field; setColor stores it there. At percent 0 the
        // color is 0 (fully transparent) and at 1 the dark theme color, and the text goes from
        // transparent to white (-1 is opaque white as an ARGB int).
        int currentColor = ConvertUtils.evaluateColor(percent, 0, getResources().getColor(R.color.color_of_1c234d));
        setColor(currentColor);
        toolTitle.setBackgroundColor(currentColor);
        toolTitle.setTextColor(ConvertUtils.evaluateColor(percent, 0, -1));
    }

    @Override
    public void onUpDataAnimation(float parallaxHeight) {
        _parallaxHeard(parallaxHeight);
    }

    private void setColor(int currentColor) {
        this.currentColor = currentColor;
        // On API 19 and above the layout runs under the status bar, so the colored or transparent
        // bar overlays the header instead of pushing it down.
        if (Build.VERSION.SDK_INT >= 19) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        StatusBarCompat.setStatusBarColor(getActivity().getWindow(), currentColor, false);
    }

    @Override
    public void showReportInfo(List<AppHomeReportItemBean> report_info) {
        // The first call builds the adapter with a three-column grid, 20dp vertical and 10dp
        // horizontal gaps; later calls only swap the data and rebind.
        if (autoTagAdapter == null) {
            autoTagAdapter = new StandAdapter();
            autoTagAdapter.setDatas(report_info);
            AutoLayoutHelper helper = new AutoLayoutHelper();
            helper.setColumn(3);
            helper.setvGap(DeviceUtils.dip2px(getContext(), 20));
            helper.setType(1);
            helper.sethGap(DeviceUtils.dip2px(getContext(), 10));
            autoLayout.setHelper(helper);
            autoLayout.setAdapter(autoTagAdapter);
            autoTagAdapter.setClickItemListener(new StandAdapter.ClickItemListener() {
                @Override
                public void onClickItem(int position, AppHomeReportItemBean appHomeReportItemBean) {
                    // Item clicks are ignored while the values are masked, so a hidden figure
                    // cannot open its detail.
                    if (!autoTagAdapter.isHide()) {
                        presenter.onClickReportItem(position, appHomeReportItemBean);
                    }
                }
            });
        } else {
            autoTagAdapter.setDatas(report_info);
            autoTagAdapter.notifyAllItemChange();
        }
    }

    @Override
    public void initTimeLayout(List<String> timeTypes) {
        // A fresh single-select adapter is built on each call; setCanEmpty(false) keeps one tag
        // always selected and position 0 is selected first, laid out in five columns.
        TimeAdapter timeAdapter = new TimeAdapter();
        timeAdapter.setCanEmpty(false);
        timeAdapter.setSingle(true);
        timeAdapter.setDatas(timeTypes);
        timeAdapter.setSingleSelectedListener(this);
        timeAdapter.setSelectsPosition(0);
        AutoLayoutHelper auto_layout_time_helper = new AutoLayoutHelper();
        auto_layout_time_helper.setType(1);
        auto_layout_time_helper.setColumn(5);
        auto_layout_time_helper.sethGap(DeviceUtils.dip2px(mContext, 10));
        auto_layout_time.setLayoutHelper(auto_layout_time_helper);
        auto_layout_time.setAdapter(timeAdapter);
    }

    /**
     * 跳转到大表界面
     *
     * @param params 大表参数
     */
    @Override
    public void jumpToDataBoard(DataBoardParams params) {
        ArouterUtils.getInstance().builder("/app/activity_app_data_borad").withParcelable("TRAN", params)
                .navigation(getContext());
    }

    /**
     * 切换项目
     */
    @Override
    public void jump2SwitchProject() {
        ArouterUtils.getInstance().builder("/app/activity_app_select_project").withBoolean("isShowAll", true)
                .navigation(getActivity());
    }

    /**
     * Built lazily on the first time dialog and reused for every later one.
     */
    OptionsPickerView pickerDialog;

    /**
     * 弹出切换时间
     */
    @Override
    public void showSimpleTimeDialog(List<AppFlitrateBean> timeGroupTypeInfoList, int position) {
        if (pickerDialog == null) {
            // This fragment is both the options listener and the dismiss listener, so any
            // dismissal collapses switch_time through onDismiss.
            pickerDialog = PickerDialogUtils.initPickerDialog(getContext(), this);
            pickerDialog.setOnDismissListener(this);
        }
        pickerDialog.setPicker(timeGroupTypeInfoList);
        pickerDialog.setSelectOptions(position);
        pickerDialog.show();
    }

    XAdapter<HouseInfoBean> houseAdapter = null;

    @Override
    public void upDataHouseList(List<HouseInfoBean> house_info, boolean isEmpty) {
        // The first call sets up the layout manager, a 1dp divider inset 15dp on each side and
        // skipped after the last row, the empty holder, the adapter over the given list and the
        // "view all" footer; later calls only update the footer and notify.
        if (houseAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            XLineDivider lineDivider = new XLineDivider().setmDividerHeight(DeviceUtils.dip2px(getContext(), 1)).setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                    .setPaddingLeft(DeviceUtils.dip2px(getContext(), 15)).setPaddingRight(DeviceUtils.dip2px(getContext(), 15)).hideLast(true);
            recyclerView.addItemDecoration(lineDivider);
            recyclerView.setEmptyHolder(new EmptyHomeHolder(getContext(), recyclerView));
            houseAdapter = new XAdapter<HouseInfoBean>(getContext(), house_info) {
                @Override
                public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                    HouseListMaintainHolder holder = new HouseListMaintainHolder(parent.getContext(), parent);
                    holder.setOnEditClickListener(new HouseListMaintainHolder.OnEditClickListener() {
                        @Override
                        public void onEditClick(int position, HouseInfoBean houseInfoBean) {
                            // The project id is posted as a sticky event before navigating, so the
                            // edit screen can still read it after it opens.
                            BusFactory.getBus().postSticky(new EventBean("MaintainEditFragment", (houseInfoBean.getProject_id())));
                            ArouterUtils.getInstance().builder("/app/activity_app_framelayout")
                                    .navigation(mContext);
                        }
                    });
                    holder.setItemClickListener(new RecycleControl.OnItemClickListener<HouseInfoBean>() {
                        @Override
                        public void onItemClick(int position, HouseInfoBean houseInfoBean) {
                            ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail").withString("TRAN", houseInfoBean.getProject_id())
                                    .navigation(getContext());
                        }
                    });
                    return holder;
                }
            };
            recyclerView.setAdapter(houseAdapter);
            TextView foot = new TextView(getContext());
            ViewGroup.MarginLayoutParams linearParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(DeviceUtils.dip2px(20), 0, DeviceUtils.dip2px(20), DeviceUtils.dip2px(20));
            foot.setLayoutParams(linearParams);
            foot.setGravity(Gravity.CENTER);
            foot.setTextSize(14);
            foot.setTextColor(getResources().getColor(R.color.color_of_1c234d));
            foot.setPadding(0, DeviceUtils.dip2px(15), 0, DeviceUtils.dip2px(15));
            foot.setBackgroundResource(R.drawable.oval_4dp_ebedfa);
            foot.setText("查看全部");
            foot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ArouterUtils.getInstance().builder("/app/activity_house_list_maintain")
                            .navigation(mContext);
                }
            });
            this.foot = new PeakHolder(foot);
        }
        // The "view all" footer is present only when isEmpty is true; the contains check keeps it
        // from being added twice across repeated calls.
        if (!isEmpty) {
            houseAdapter.getFoots().remove(foot);
        } else if (!houseAdapter.getFoots().contains(foot)) {
            houseAdapter.getFoots().add(foot);
        }
        houseAdapter.notifyDataSetChanged();
    }

    private PeakHolder foot;

    @Override
    public void onAutoSingleSelected(int position, String position_str, boolean isSelected) {
        // A time tag choice is passed to the presenter with both its position and its text.
        presenter.onSwitchTimeType(position, position_str);
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // The choice is recorded before the dialog closes and the report is reloaded, so the
        // reload uses the new time; only report data is queried, not the whole screen.
        presenter.onSwitchTime(options1);
        pickerDialog.dismiss();
        presenter.queryReportInfo(HomeStandFragment.this);
    }

    /**
     * 展开选择时间
     */
    @Override
    public void onOpen(SwitchTextLayout switchText, View chidren) {
        // Opening the time switch lets the presenter decide which picker to show; closing it
        // dismisses any open options dialog.
        presenter.onClickSwitchTime();
    }

    /**
     * 折叠
     */
    @Override
    public void onClose(SwitchTextLayout switchText, View chidren) {
        if (pickerDialog != null)
            pickerDialog.dismiss();
    }

    @Override
    public void showSimpleTime(String time, boolean hideJianTou) {
        switch_time.setTitle(time);
        switch_time.hideIndex(hideJianTou);
        // Collapses the switch after the new label is set, so the arrow state matches a closed
        // picker.
        switch_time.closeSwitch();
    }

    @Override
    public void showCustomTimePicker(Calendar minDate, Calendar maxDate, Calendar startDate, Calendar endDate) {
        // A new picker is built each time with the given range and preselected dates; confirming
        // stores the range in the presenter and then reloads the report.
        CustomTimePicker customDatePicker1 = new CustomTimePicker(getContext());
        customDatePicker1.setDefaultSelectDate(startDate, endDate);
        customDatePicker1.setRang(minDate, maxDate);
        customDatePicker1.setEntryListener(new CustomTimePicker.OnEntryListener() {
            @Override
            public void onEntry(Calendar start, Calendar end) {
                presenter.onSwitchCustomTime(start, end);
                presenter.queryReportInfo(HomeStandFragment.this);
            }
        });
        customDatePicker1.setOnDismissListener(this);
        customDatePicker1.show();
    }

    @Override
    public void onDismiss(Object o) {
        // Any dismissal of either picker collapses the time switch, whether from a selection or a
        // cancel.
        switch_time.closeSwitch();
    }

    @Override
    public void showProject(String name) {
        // A null name shows a single space.
        tv_project.setText(name == null ? " " : name);
    }

    @Override
    public void jump2DataBoardDetail(DataBoardDetailParams detailParams) {
        ArouterUtils.getInstance().builder("/app/activity_app_data_borad_detail").withParcelable("TRAN", detailParams)
                .navigation(mContext);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventBean bean) {
        // Every EventBean reaches this method; only ones tagged "refresh_zchome" carrying an
        // AppFlitrateBean are handled, the rest return early.
        if (bean == null || !bean.getTag().equals("refresh_zchome") || !(bean.getObject() instanceof AppFlitrateBean)) {
            return;
        }
        AppFlitrateBean data = (AppFlitrateBean) bean.getObject();
        data.getOption_value();
        showProject(data.getOption_name());
        // The new project name is shown at once; while hidden the full reload runs with a null
        // listener, otherwise with this fragment as listener.
        queryAllInfo(isHidden() ? null : this);
    }
}
