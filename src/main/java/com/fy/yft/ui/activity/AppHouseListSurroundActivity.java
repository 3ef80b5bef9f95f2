/*
 * An Android screen that lists houses, either around a city or across all of it, with filter tabs,
 * a row of property-type tags and a row of surrounding cities. It is the view half of a presenter
 * pairing. onCreate builds the presenter, and once map permissions are fully granted it binds the
 * views and hands the intent's city and mode to the presenter. The presenter then drives the UI
 * through the view-interface callbacks below. Paging comes from the base refresh activity, which
 * asks getListDatas for each page by currentPage and getAdapter for the rows. One FiltrateDialog
 * serves every filter tab, with its content holder swapped for each popup.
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
import com.fy.companylibrary.third.map.MapUtils;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.pop.FiltrateDialog;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.companylibrary.widget.pop.inter.OnFiltrateDismissListener;
import com.fy.yft.R;
import com.fy.yft.control.AppHouseListAllSoundControl;
import com.fy.yft.control.EntryClickListener;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.AppQueryHouseListParams;
import com.fy.yft.entiy.AppSurroundCityBeans;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.presenter.AppHouseListSurroundPresenter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.EmptyHolder;
import com.fy.yft.ui.holder.HouseListHolder;
import com.fy.yft.ui.holder.flitrate.HouseFlitrateHolder;
import com.fy.yft.ui.holder.flitrate.HouseFlitratePriceHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hjq.permissions.OnPermission;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppHouseListSurroundActivity extends RefrushActivity<HouseInfoBean> implements SelectAdapter.SingleSelectedListener<AppFlitrateBean>, View.OnClickListener, SwitchTextLayoutParent.SwitchListener, OnFiltrateDismissListener, AppHouseListAllSoundControl.IAppHouseListAllSoundView, EntryClickListener {
    /**
     * Row of filter tabs; switchTextLayoutTitle retitles its children by position 0 to 3, and tab
     * positions follow the order of the options given to initFiltrateTag.
     */
    SwitchTextLayoutParent switchText;
    /**
     * recyclerView holds the horizontal property-type tags (rv_tag), and rv_city holds the
     * surrounding-city row.
     */
    private RecyclerView recyclerView, rv_city;
    /**
     * Created lazily on the first initPropertyInfo call and reused afterwards, so its divider and
     * settings are applied only once.
     */
    private SelectAdapter<AppFlitrateBean> tas;
    /**
     * Single dialog shared by all filter tabs; showFiltratePop replaces its content before each
     * show.
     */
    private FiltrateDialog filtrateDialog;
    AppHouseListAllSoundControl.IAppHouseListAllSoundPresenter presenter;
    private TextView tvTitle;
    private TextView tvType;
    private ViewGroup ll_search, ll_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_list_surround);
        setToolBarColor(-1, true);
        // Built before the map permission request so it already exists when the permission
        // callback runs.
        presenter = new AppHouseListSurroundPresenter(this);
        MapUtils.iniMap(this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                // Views, data and listeners are set up only when every requested permission is
                // granted; on partial grant or in noPermission nothing here runs.
                if (all) {
                    initView();
                    initData();
                    initListener();
                    // The starting city comes from the "TRAN" extra; without it a toast saying the
                    // current city was not located is shown and the screen closes.
                    CityInfoBean cityInfoBean = getIntent().getParcelableExtra("TRAN");
                    if (cityInfoBean == null) {
                        ToastUtils.getInstance().show("未定位当前城市");
                        finish();
                    } else {
                        // The mode defaults to 0 when the extra is absent; initTitle treats 0 as
                        // surrounding houses and any other value as all houses.
                        int type = getIntent().getIntExtra(Param.TYPE, 0);
                        presenter.saveInfo(type, cityInfoBean);
                        presenter.initFiltrateTag();
                    }
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {

            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        ll_city = findViewById(R.id.ll_city);
        recyclerView = ((RecyclerView) findViewById(R.id.rv_tag));
        rv_city = ((RecyclerView) findViewById(R.id.rv_city));
        // Lays the tag row out horizontally, so tags scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        switchText = (SwitchTextLayoutParent) findViewById(R.id.switch_layout);
        filtrateDialog = new FiltrateDialog(this);
        tvTitle = findViewById(R.id.tv_title);
        tvType = findViewById(R.id.tv_type);
        ll_search = findViewById(R.id.ll_search);
    }

    @Override
    protected void initListener() {
        super.initListener();
        switchText.setListener(this);
        filtrateDialog.setDismissListener(this);
        ll_city.setOnClickListener(this);
        ll_search.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_city.setLayoutManager(layoutManager);
        // Transparent 40dp dividers space the city items apart, with a 20dp head gap.
        XLineDivider lineDivider = new XLineDivider()
                .setmOrientation(LinearLayoutManager.HORIZONTAL)
                .setmDividerWidth(DeviceUtils.dip2px(mContext, 40))
                .setHeadGap(DeviceUtils.dip2px(mContext, 20),
                        RecyclerView.VERTICAL)
                .setDividerColor(getResources().getColor(R.color.color_of_tran));
        rv_city.addItemDecoration(lineDivider);
        // Open tabs use the 656c99 colour and arrow, closed tabs the 3d3d3d ones.
        switchText.setOpenColor(getResources().getColor(R.color.color_of_656c99));
        switchText.setCloseColor(getResources().getColor(R.color.color_of_3d3d3d));
        switchText.setOpenIcon(R.drawable.icon_arrow_down_656c99);
        switchText.setCloseIcon(R.drawable.icon_arrow_down_3d3d3d);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO analytics SDK before handling it.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_city) {
            // Closes any open filter popup before the city list screen is opened; cities posted on
            // the EventBus arrive in onCityChangeEvent.
            filtrateDialog.dismiss();
            ArouterUtils.getInstance().builder("/app/app_activity_app_city_list").navigation(mContext);
        } else if (v.getId() == R.id.ll_search) {
            // The presenter gathers the search arguments and calls back into jump2Search.
            presenter.clickSearch();
        }
    }

    @Override
    public void onSwitch(SwitchTextLayout layout, int index, boolean checked) {
        // Checking a tab asks the presenter to build that tab's popup; unchecking it hides the
        // dialog.
        if (checked) {
            presenter.switchFiltrate(layout, index);
        } else {
            filtrateDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter popup; only a press with no popup showing leaves the
        // screen.
        if (filtrateDialog != null && filtrateDialog.isShowing()) {
            filtrateDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onFiltrateDismiss(Dialog dialog, View view) {
        // When the dialog reports dismissal, the tabs are closed so none stays marked open without
        // its popup.
        switchText.close();
    }

    @Override
    public void initTitle(int type) {
        if (type == 0) {
            tvType.setText("周边楼盘");
        } else {
            tvType.setText("全部楼盘");
        }
    }

    @Override
    public void switchHideFiltrate(boolean hide) {
        // Tabs and tag row are hidden or shown together; each change is also reported to the
        // analytics SDK.
        int visibility = hide ? View.GONE : View.VISIBLE;
        switchText.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) switchText, visibility);
        recyclerView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) recyclerView, visibility);
    }

    @Override
    public void initFiltrateTag(List<String> options) {
        // Existing tabs are removed first, so repeated calls replace the tabs rather than
        // appending duplicates.
        switchText.removeAllViews();
        for (String option : options) {
            switchText.addSwitchChild(option);
        }
    }

    @Override
    public void showFiltratePop(List<FlitratePopupBean<AppFlitrateBean>> list, SwitchTextLayout child, int type) {
        // Type 1 selects the price popup; any other type uses the list popup, whose buttons show
        // for every type except 0.
        if (type != 1) {
            HouseFlitrateHolder holder = new HouseFlitrateHolder(mContext, null);
            holder.setInfos(list);
            holder.setShowButton(type != 0);
            holder.setListener(this);
            filtrateDialog.changeType(holder);
        } else {
            HouseFlitratePriceHolder holder = new HouseFlitratePriceHolder(mContext, null);
            // One bean fills only the custom price; with two or more, the first gives the preset
            // prices and the second the custom price, and later ones are ignored. A null or empty
            // list leaves the holder unfilled.
            if (!CollectionUtils.isEmpty(list)) {
                if (list.size() == 1) {
                    holder.setCustomPrice(list.get(0));
                } else {
                    holder.setPrice(list.get(0));
                    holder.setCustomPrice(list.get(1));
                }
            }
            // Both holders report confirm and reset back to this activity through onEntryClick and
            // onResetClick.
            holder.setListener(this);
            filtrateDialog.changeType(holder);
        }
        // Shows the dialog anchored to the tab that was tapped.
        filtrateDialog.show(child);
    }

    @Override
    public void switchTextLayoutTitle(String title1, String title2, String title3, String title4) {
        // Tabs are addressed by position, so this expects at least four tabs from initFiltrateTag.
        switchText.switchCheck(0, title1);
        switchText.switchCheck(1, title2);
        switchText.switchCheck(2, title3);
        switchText.switchCheck(3, title4);
    }

    @Override
    public void changeCity(CityInfoBean cityInfoBean) {
        // A null city is ignored; otherwise the title shows the city name and the presenter
        // queries the data again.
        if (cityInfoBean != null) {
            CommonUtils.setText(tvTitle, cityInfoBean.getCityname());
            presenter.queryInfo(this);
        }
    }

    @Override
    public void initPropertyInfo(FlitratePopupBean<AppFlitrateBean> propertyInfo) {
        List<AppFlitrateBean> infos;
        // A null bean yields an empty list, which clears the tags; a bean whose getDate returns
        // null leaves the current tags unchanged.
        if (propertyInfo == null) {
            infos = new ArrayList<>();
        } else {
            infos = propertyInfo.getDate();
        }
        if (tas == null) {
            // Selected tags get a light blue-grey background, 656c99 text and bold type; the rest
            // are grey and normal weight.
            tas = new SelectAdapter<AppFlitrateBean>(mContext, recyclerView) {
                @Override
                public void initView(View selfView, int position, AppFlitrateBean sortListBeans, boolean isSelect) {
                    TextView tvTag = (TextView) selfView.findViewById(R.id.tv_tag);
                    tvTag.setText(sortListBeans.toString());
                    tvTag.setBackgroundColor(AppHouseListSurroundActivity.this.getResources().getColor(isSelect ? R.color.color_of_ebedfa : R.color.color_of_f5f5f5));
                    tvTag.setTextColor(AppHouseListSurroundActivity.this.getResources().getColor(isSelect ? R.color.color_of_656c99 : R.color.color_of_878787));
                    tvTag.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
                }
            };
            // Single selection with this activity as listener, so a tap reaches onSingleSelected.
            tas.setCanEmpty(false)
                    .setSingle(true)
                    .setItemLayoutID(R.layout.item_house_list_tag)
                    .setSingleSelectedListener(this);
            // Transparent 10dp gaps between tags, with a 20dp head gap like the city row.
            XLineDivider lineDivider = new XLineDivider()
                    .setmOrientation(LinearLayoutManager.HORIZONTAL)
                    .setmDividerWidth(DeviceUtils.dip2px(mContext, 10))
                    .setHeadGap(DeviceUtils.dip2px(mContext, 20),
                            RecyclerView.VERTICAL)
                    .setDividerColor(getResources().getColor(R.color.color_of_tran));
            recyclerView.addItemDecoration(lineDivider);
            recyclerView.setAdapter(tas);
            tas.setSingleSelectedListener(this);
        }
        if (infos != null) {
            tas.notifyAllItem(infos);
        }
    }

    @Override
    public void jump2Search(CityInfoBean provinceBean, AppQueryHouseListParams queryParams, int markType) {
        // Opens the search screen with the city id under "TRAN", the current query parameters and
        // the mark type.
        ArouterUtils.getInstance()
                .builder("/app/activity_app_house_search")
                .withString("TRAN", provinceBean.getCityid())
                .withParcelable(Param.TRAN1, queryParams)
                .withInt(Param.TYPE, markType)
                .navigation(mContext);
    }

    @Override
    public void queryHouseInfo() {
        // Reloads the house list through the base class's queryData.
        queryData(true, true);
    }

    @Override
    public void showInitCityInfo(List<AppSurroundCityBeans> surroundCityBeans) {
        // The city row is hidden when the list is null or empty and shown otherwise.
        int visibility = CollectionUtils.isEmpty(surroundCityBeans) ? View.GONE : View.VISIBLE;
        rv_city.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) rv_city, visibility);
        if (!CollectionUtils.isEmpty(surroundCityBeans)) {
            // A new adapter is built on each call and replaces the previous one on rv_city.
            SelectAdapter<AppSurroundCityBeans> adapter = new SelectAdapter<AppSurroundCityBeans>(mContext, rv_city) {
                @Override
                public void initView(View selfView, int position, AppSurroundCityBeans surroundCityBean, boolean isSelect) {
                    TextView tvTag = (TextView) selfView.findViewById(R.id.tv_tag);
                    View view_index = selfView.findViewById(R.id.view_index);
                    CommonUtils.setText(tvTag, surroundCityBean.getCityname());
                    tvTag.setTextColor(AppHouseListSurroundActivity.this.getResources().getColor(isSelect ? R.color.color_of_1c234d : R.color.color_of_878787));
                    view_index.setBackgroundColor(AppHouseListSurroundActivity.this.getResources().getColor(isSelect ? R.color.color_of_f9c57c : R.color.color_of_tran));
                }
            };
            adapter.setCanEmpty(false)
                    .setSingle(true)
                    .setItemLayoutID(R.layout.item_house_list_surround_city_tag)
                    .setSingleSelectedListener(new SelectAdapter.SingleSelectedListener<AppSurroundCityBeans>() {
                        @Override
                        public void onSingleSelected(int position, AppSurroundCityBeans appSurroundCityBeans, boolean isSelect) {
                            // Selecting a city passes it to the presenter; deselecting passes
                            // null. In both cases the filter popup closes.
                            if (isSelect) {
                                presenter.changeCityInfo(appSurroundCityBeans, AppHouseListSurroundActivity.this);
                            } else {
                                presenter.changeCityInfo(null, AppHouseListSurroundActivity.this);
                            }
                            filtrateDialog.dismiss();
                        }
                    });
            rv_city.setAdapter(adapter);
            // Loads the cities into the row, passing 0 as the second argument to notifyAllItem.
            adapter.notifyAllItem(surroundCityBeans, 0);
        }
    }

    @Override
    public void onEntryClick(int type) {
        // Confirm in a popup closes it, has the presenter apply the chosen filters, then reloads
        // the list.
        filtrateDialog.dismiss();
        presenter.changeFlitrateInfo();
        queryData(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangeEvent(CityInfoBean bean) {
        // The presenter stores the city; changeCity is the callback that updates the title and
        // requeries.
        presenter.saveCityInfo(bean);
    }

    @Override
    public void onResetClick(int type) {

    }

    @Override
    public void onSingleSelected(int position, AppFlitrateBean appFlitrateBean, boolean isSelect) {
        // Forwards the tag position and bean together with the base class's currentPage.
        presenter.onChangeProperty(position, appFlitrateBean, currentPage);
    }

    @Override
    protected PeakHolder getEmptyHolder(ViewGroup view) {
        // Row shown by the base list when no houses are returned.
        EmptyHolder emptyHolder = new EmptyHolder(mContext, view);
        return emptyHolder;
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true is what makes onCityChangeEvent receive events.
        return true;
    }

    @Override
    protected Observable<CommonBean<PageBean<HouseInfoBean>>> getListDatas() {
        // Each page request is built by the presenter from currentPage, which the base class
        // advances.
        return presenter.queryHouseList(currentPage);
    }

    @Override
    protected XAdapter<HouseInfoBean> getAdapter(List<HouseInfoBean> infos) {
        XAdapter<HouseInfoBean> adapter = new XAdapter<HouseInfoBean>(mContext, infos) {
            @Override
            public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                // Every row gets a click listener that opens the house detail screen with the
                // project id under "TRAN".
                HouseListHolder holder = new HouseListHolder(AppHouseListSurroundActivity.this.mContext, parent);
                holder.setItemClickListener(new RecycleControl.OnItemClickListener<HouseInfoBean>() {
                    @Override
                    public void onItemClick(int position, HouseInfoBean data) {
                        ArouterUtils.getInstance()
                                .builder("/app/app_activity_app_house_detail")
                                .withString("TRAN", data.getProject_id())
                                .navigation(AppHouseListSurroundActivity.this.mContext);
                    }
                });
                return holder;
            }
        };
        return adapter;
    }
}
