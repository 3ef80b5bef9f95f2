/*
 * List screen built on RefrushActivity's paging, with a presenter holding the city, the chosen
 * property type and the filter choices. Setup order matters: views first, then list decoration,
 * then listeners, and only then the city from the intent. Tag taps, filter confirms and city
 * events all go to the presenter, and the view methods here redraw the tabs, tags, titles and
 * list. One filter dialog is shared by all four tabs, and dismissing it also closes the tab
 * header.
 */
package com.fy.yft.ui.activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.pop.FiltrateDialog;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.companylibrary.widget.pop.inter.OnFiltrateDismissListener;
import com.fy.yft.R;
import com.fy.yft.control.EntryClickListener;
import com.fy.yft.control.HouseListAllControl;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.presenter.HouseListAllPresenter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.holder.HouseListHolder;
import com.fy.yft.ui.holder.flitrate.HouseFlitrateHolder;
import com.fy.yft.ui.holder.flitrate.HouseFlitratePriceHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本地楼盘列表（/app/activity_house_list_local）：一个城市的全部楼盘，顶部物业类型标签，
 * 区域/总价/装修/开盘四个筛选。城市来自 "TRAN"，换城市（CityInfoBean 事件）后重新取筛选项和列表。
 */
public class AppHouseListLocalActivity extends RefrushActivity<HouseInfoBean> implements HouseListAllControl.IHouseListAllView,
        SelectAdapter.SingleSelectedListener<AppFlitrateBean>, SwitchTextLayoutParent.SwitchListener, OnFiltrateDismissListener,
        EntryClickListener, View.OnClickListener {
    /**
     * Created in onCreate before any view wiring; every callback below relies on it being
     * non-null.
     */
    private HouseListAllControl.IHouseListAllPresenter presenter;
    private SwitchTextLayoutParent switchText;
    private RecyclerView rvTag;
    private SelectAdapter<AppFlitrateBean> tagAdapter;
    /**
     * One dialog reused for all four tabs; showFiltratePop swaps in a new content holder each
     * time.
     */
    private FiltrateDialog filtrateDialog;
    private TextView tvTitle;
    private ViewGroup llCity, llSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list_local);
        setToolBarColor(-1, true);
        presenter = new HouseListAllPresenter(this);
        // initView has to run before initData and initListener, because both use the views and the
        // dialog it creates.
        initView();
        initData();
        initListener();
        CityInfoBean cityInfoBean = getIntent().getParcelableExtra("TRAN");
        // Checked after setup, so a missing city still finishes the screen cleanly, and no filter
        // or list query is made.
        if (cityInfoBean == null) {
            ToastUtils.getInstance().show("城市数据异常");
            finish();
            return;
        }
        // The tabs are set up before the city is saved, because the city handling goes on to fetch
        // the filter options and the list.
        presenter.initFiltrateTag();
        presenter.saveCityInfo(cityInfoBean);
    }

    @Override
    protected void initView() {
        super.initView();
        llCity = findViewById(R.id.ll_city);
        llSearch = findViewById(R.id.ll_search);
        tvTitle = findViewById(R.id.tv_title);
        switchText = findViewById(R.id.switch_layout);
        rvTag = findViewById(R.id.rv_tag);
        filtrateDialog = new FiltrateDialog(this);
    }

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTag.setLayoutManager(manager);
        // Tags get 10dp gaps between them and a 20dp head gap, drawn in a transparent colour.
        rvTag.addItemDecoration(new XLineDivider()
                .setmOrientation(LinearLayoutManager.HORIZONTAL)
                .setmDividerWidth(DeviceUtils.dip2px(mContext, 10))
                .setHeadGap(DeviceUtils.dip2px(mContext, 20), RecyclerView.VERTICAL)
                .setDividerColor(getResources().getColor(R.color.color_of_tran)));
        // Colours and arrows for the four filter tabs; the "open" pair is the highlighted state.
        switchText.setOpenColor(getResources().getColor(R.color.color_of_656c99));
        switchText.setCloseColor(getResources().getColor(R.color.color_of_3d3d3d));
        switchText.setOpenIcon(R.drawable.icon_arrow_down_656c99);
        switchText.setCloseIcon(R.drawable.icon_arrow_down_3d3d3d);
        // 1dp row divider inset 15dp on each side and not drawn after the last row.
        rv.addItemDecoration(new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext, 1.0F))
                .setDividerColor(getResources().getColor(R.color.color_of_f2f2f2))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 15.0F))
                .setPaddingRight(DeviceUtils.dip2px(mContext, 15.0F))
                .hideLast(true));
    }

    @Override
    protected void initListener() {
        super.initListener();
        switchText.setListener(this);
        filtrateDialog.setDismissListener(this);
        llCity.setOnClickListener(this);
        llSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Analytics click hook from the GrowingIO SDK, called before the click is handled.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_city) {
            // Closes any open filter before leaving for the city list.
            filtrateDialog.dismiss();
            ArouterUtils.getInstance().builder("/app/app_activity_app_city_list").navigation(mContext);
        } else if (v.getId() == R.id.ll_search) {
            presenter.clickSearch();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(CityInfoBean bean) {
        presenter.saveCityInfo(bean);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void changeCity(CityInfoBean cityInfo) {
        // A null city keeps the old title but still refreshes the filters.
        if (cityInfo != null) {
            CommonUtils.setText(tvTitle, cityInfo.getCityname());
        }
        // 筛选项按城市取，取到后再查列表
        presenter.queryFiltrateInfo(this);
    }

    @Override
    public void initFiltrateTag(List<String> tags) {
        // Clearing first keeps repeated calls, such as after a city change, from stacking
        // duplicate tabs.
        switchText.removeAllViews();
        for (String tag : tags) {
            switchText.addSwitchChild(tag);
        }
    }

    @Override
    public void initPropertyInfo(FlitratePopupBean<AppFlitrateBean> propertyInfo) {
        // The adapter is built once and then reused; later calls only refresh its data.
        if (tagAdapter == null) {
            tagAdapter = new SelectAdapter<AppFlitrateBean>(mContext, rvTag) {
                @Override
                public void initView(View itemView, int position, AppFlitrateBean data, boolean isSelect) {
                    TextView tvTag = itemView.findViewById(R.id.tv_tag);
                    tvTag.setText(data.toString());
                    tvTag.setBackgroundColor(getResources().getColor(isSelect ? R.color.color_of_ebedfa : R.color.color_of_f5f5f5));
                    tvTag.setTextColor(getResources().getColor(isSelect ? R.color.color_of_656c99 : R.color.color_of_878787));
                    tvTag.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
                }
            };
            // Single selection with setCanEmpty(false), so the tag row is meant never to end up
            // with no type selected.
            tagAdapter.setCanEmpty(false)
                    .setSingle(true)
                    .setItemLayoutID(R.layout.item_house_list_tag)
                    .setSingleSelectedListener(this);
            rvTag.setAdapter(tagAdapter);
        }
        // 没有物业类型时标签行为空
        List<AppFlitrateBean> infos = propertyInfo == null ? null : propertyInfo.getDate();
        List<Integer> checks = propertyInfo == null ? null : propertyInfo.getChecks();
        // Preselects only the first checked index and passes -1 when there are no checks; for
        // example, checks [2, 5] preselects position 2.
        tagAdapter.notifyAllItem(infos, CollectionUtils.isEmpty(checks) ? -1 : checks.get(0));
    }

    @Override
    public void onSingleSelected(int position, AppFlitrateBean data, boolean isSelect) {
        presenter.onChangeProperty(position, data, currentPage);
    }

    @Override
    public void onSwitch(SwitchTextLayout layout, int position, boolean open) {
        // Opening a tab asks the presenter for that tab's options; closing a tab dismisses the
        // dialog.
        if (open) {
            presenter.switchFiltrate(layout, position);
        } else {
            filtrateDialog.dismiss();
        }
    }

    @Override
    public void showFiltratePop(List<FlitratePopupBean<AppFlitrateBean>> filtrateInfos, SwitchTextLayout layout, int changePosition) {
        // 第 1 项（总价）是价格档位 + 自定义区间，其余是标签
        if (changePosition != 1) {
            HouseFlitrateHolder holder = new HouseFlitrateHolder(mContext, null);
            holder.setInfos(filtrateInfos);
            // Buttons are shown for every tab except position 0.
            holder.setShowButton(changePosition != 0);
            holder.setPosition(changePosition);
            holder.setListener(this);
            filtrateDialog.changeType(holder);
        } else {
            HouseFlitratePriceHolder holder = new HouseFlitratePriceHolder(mContext, null);
            // A single entry is the custom range alone; two or more mean preset prices and then
            // the custom range, and any extra entries are ignored; an empty list sets neither.
            if (filtrateInfos.size() == 1) {
                holder.setCustomPrice(filtrateInfos.get(0));
            } else if (filtrateInfos.size() > 1) {
                holder.setPrice(filtrateInfos.get(0));
                holder.setCustomPrice(filtrateInfos.get(1));
            }
            holder.setPosition(changePosition);
            holder.setListener(this);
            filtrateDialog.changeType(holder);
        }
        // The dialog is anchored to the tapped tab's layout.
        filtrateDialog.show(layout);
    }

    @Override
    public void onEntryClick(int position) {
        // Dismisses first, then lets the presenter apply the choices, then reloads with the same
        // queryData(true, true) used by queryHouseListInfo.
        filtrateDialog.dismiss();
        presenter.changeFlitrateInfo();
        queryData(true, true);
    }

    @Override
    public void onResetClick(int position) {
    }

    @Override
    public void onFiltrateDismiss(Dialog dialog, View view) {
        switchText.close();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter dialog; only a second press leaves the screen.
        if (filtrateDialog != null && filtrateDialog.isShowing()) {
            filtrateDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void switchTextLayoutTitle(String area, String price, String decoration, String more) {
        // Indices 0 to 3 must match the order of the tags passed to initFiltrateTag.
        switchText.switchCheck(0, area);
        switchText.switchCheck(1, price);
        switchText.switchCheck(2, decoration);
        switchText.switchCheck(3, more);
    }

    @Override
    public void jump2Search(CityInfoBean cityInfo) {
        // Passes the city id, or an empty string when no city is known, with TYPE 0.
        ArouterUtils.getInstance().builder("/app/activity_app_house_search")
                .withString("TRAN", cityInfo != null ? cityInfo.getCityid() : "")
                .withInt(Param.TYPE, 0)
                .navigation(mContext);
    }

    @Override
    public void queryHouseListInfo() {
        queryData(true, true);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return new EmptyHolder(mContext, parent);
    }

    @Override
    protected Observable<CommonBean<PageBean<HouseInfoBean>>> getListDatas() {
        // Page source for the base class's paging; the presenter builds the request for this page
        // number.
        return presenter.queryHouseList(currentPage);
    }

    @Override
    protected XAdapter<HouseInfoBean> getAdapter(List<HouseInfoBean> infos) {
        return new XAdapter<HouseInfoBean>(mContext, infos) {
            @Override
            public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                HouseListHolder holder = new HouseListHolder(AppHouseListLocalActivity.this.mContext, parent);
                // A row tap opens the house detail with the project id as TRAN.
                holder.setItemClickListener(new RecycleControl.OnItemClickListener<HouseInfoBean>() {
                    @Override
                    public void onItemClick(int position, HouseInfoBean data) {
                        ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail")
                                .withString("TRAN", data.getProject_id())
                                .navigation(AppHouseListLocalActivity.this.mContext);
                    }
                });
                return holder;
            }
        };
    }
}
