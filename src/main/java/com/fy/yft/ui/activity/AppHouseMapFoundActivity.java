/*
 * Runs a map-based house search screen: a Baidu map with one labelled marker per house, a row of
 * four filter switches, a horizontal single-choice tag list, and a search bar that takes the
 * toolbar's place. The activity only forwards user events (opening a filter, confirming it,
 * picking a tag, submitting or cancelling a search) to the presenter. The presenter answers
 * through the view callbacks here, such as initFiltrateTag, showFiltratePop, showAllHouse,
 * initPropertyInfo, switchSearch and move2CityCenter. Tapping a marker opens the house detail
 * route with the project id stored on that marker.
 */
package com.fy.yft.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.third.map.MapUtils;
import com.fy.companylibrary.ui.MapActivity;
import com.fy.companylibrary.widget.SearchDialog;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.companylibrary.widget.pop.FiltrateDialog;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.companylibrary.widget.pop.inter.OnFiltrateDismissListener;
import com.fy.yft.R;
import com.fy.yft.control.AppHouseMapFindControl;
import com.fy.yft.control.EntryClickListener;
import com.fy.yft.entiy.AppFlitrateBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.presenter.AppHouseMapFindPresenter;
import com.fy.yft.ui.adapter.SelectAdapter;
import com.fy.yft.ui.holder.flitrate.HouseFlitrateHolder;
import com.fy.yft.ui.holder.flitrate.HouseFlitratePriceHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class AppHouseMapFoundActivity extends MapActivity implements SelectAdapter.SingleSelectedListener<AppFlitrateBean>, View.OnClickListener, SwitchTextLayoutParent.SwitchListener, OnFiltrateDismissListener, EntryClickListener, AppHouseMapFindControl.IAppHouseMapFindView, SearchDialog.SearchListener, BaiduMap.OnMarkerClickListener {
    private ViewGroup ll_search;
    AppHouseMapFindControl.IAppHouseMapFindPresenter presenter;
    SwitchTextLayoutParent switchText;
    private FiltrateDialog filtrateDialog;
    private RecyclerView recyclerView;
    /**
     * Built lazily on the first initPropertyInfo call, so it stays null until the presenter has
     * delivered property data.
     */
    private SelectAdapter<AppFlitrateBean> tas;
    private ViewGroup mapContainer;
    private MapView mapView;
    SearchDialog searchDialog;
    private SearchTitleView search_title;
    private TextView tv_search_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_map_find);
        setWhitToolBar("地图找房");
        setToolbarSrcRight(R.drawable.icon_search);
        setToolbarRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics agent before handling it, as every click
                // handler here does.
                VdsAgent.onClick(this, v);
                // Shows the search bar first, then simulates a tap on search_title so the search
                // dialog opens at once, prefilled with the current keyword.
                presenter.swtichSearch(true);
                search_title.performClick();
            }
        });
        // The presenter must exist before the calls below, because the presenter's callbacks read
        // the views and listeners that initView, initData and initListener set up.
        presenter = new AppHouseMapFindPresenter(this);

        initView();
        initData();
        initListener();

        // The city arrives as a Parcelable under "TRAN". If the extra is absent, null is what gets
        // passed on.
        presenter.saveCityInfo((CityInfoBean) getIntent().getParcelableExtra("TRAN"));
        presenter.initFiltrateTag();
        presenter.queryFiltrateInfo(this);
        // The screen starts with the toolbar visible, the search bar hidden and the keyword
        // cleared.
        presenter.swtichSearch(false);
    }

    @Override
    protected void initView() {
        super.initView();
        searchDialog = new SearchDialog(this);
        ll_search = findViewById(R.id.ll_search);
        search_title = findViewById(R.id.search_title);
        tv_search_cancel = findViewById(R.id.tv_search_cancel);
        this.recyclerView = findViewById(R.id.rv_tag);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        switchText = findViewById(R.id.switch_layout);

        filtrateDialog = new FiltrateDialog(this);

        mapContainer = findViewById(R.id.content);
        // The map view is built in code so these options can turn off the zoom buttons. Rotation
        // gestures are also disabled once the view is in its container.
        BaiduMapOptions mapOptions = new BaiduMapOptions();
        mapOptions.zoomControlsEnabled(false);
        this.mapView = new MapView(mContext, mapOptions);
        mapContainer.addView(mapView);
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);

    }

    @Override
    public MapView getMapView() {
        // Returns the view made in initView, so this is null if called before initView has run.
        return mapView;
    }

    @Override
    protected void initListener() {
        super.initListener();
        switchText.setListener(this);
        //弹框消失的
        filtrateDialog.setDismissListener(this);
        this.searchDialog.setSearchListener(this);
        this.search_title.setOnClickListener(this);
        tv_search_cancel.setOnClickListener(this);
        mapView.getMap().setOnMarkerClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        switchText.setOpenColor(getResources().getColor(R.color.color_of_656c99));
        switchText.setCloseColor(getResources().getColor(R.color.color_of_3d3d3d));
        switchText.setOpenIcon(R.drawable.icon_arrow_down_656c99);
        switchText.setCloseIcon(R.drawable.icon_arrow_down_3d3d3d);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Cancel hides the search bar and clears the shown keyword through switchSearch(false),
        // then asks for a fresh house list.
        if (v.getId() == R.id.tv_search_cancel) {
            presenter.swtichSearch(false);
            presenter.queryHouseList(this);
        } else if (v.getId() == R.id.search_title) {
            // The dialog is prefilled with the current keyword and shown against the search bar.
            searchDialog.setTitle(search_title.getTitle());
            searchDialog.show(ll_search);
        }
    }

    @Override
    public void onSwitch(SwitchTextLayout switchText, int position, boolean openStatus) {
        // Opening a switch lets the presenter choose the content, which comes back through
        // showFiltratePop. Closing a switch hides the dialog.
        if (openStatus) {
            //打开
            presenter.switchFiltrate(switchText, position);
        } else {
            filtrateDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter dialog first, and only leaves the screen when no dialog is
        // showing.
        if (filtrateDialog.isShowing()) {
            filtrateDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onFiltrateDismiss(Dialog dialog, View switchText) {
        // Runs however the dialog is dismissed, including by back or a confirm. It closes the
        // switch row so its open state and colours match the dialog.
        this.switchText.close();
    }

    @Override
    public void initFiltrateTag(List<String> datas) {
        // Old children are removed first so that a repeated call does not stack duplicate
        // switches.
        switchText.removeAllViews();
        for (String tag : datas) {
            switchText.addSwitchChild(tag);
        }
    }

    @Override
    public void showFiltratePop(List<FlitratePopupBean<AppFlitrateBean>> beans, SwitchTextLayout switchText, int position) {
        // Position 1 gets the price holder and every other position gets the list holder. The list
        // holder shows its confirm button for every position except 0.
        if (position != 1) {
            HouseFlitrateHolder holder = new HouseFlitrateHolder(mContext, null);
            holder.setInfos(beans);
            holder.setShowButton(position != 0);
            holder.setListener(this);
            holder.setPosition(position);
            filtrateDialog.changeType(holder);
        } else {
            HouseFlitratePriceHolder holder = new HouseFlitratePriceHolder(mContext, null);
            if (!CollectionUtils.isEmpty(beans)) {
                // With one bean only the custom price is set. With two or more, beans[0] becomes
                // the preset price and beans[1] the custom price, and any further beans are
                // ignored. A null or empty list leaves the holder without values.
                if (beans.size() == 1) {
                    holder.setCustomPrice(beans.get(0));
                } else {
                    holder.setPrice(beans.get(0));
                    holder.setCustomPrice(beans.get(1));
                }
            }
            holder.setPosition(position);
            holder.setListener(this);
            filtrateDialog.changeType(holder);
        }
        // The dialog is anchored to the switch row that opened it.
        filtrateDialog.show(switchText);
    }

    @Override
    public void switchTextLayoutTitle(String title0, String title1, String title2, String title3) {
        // Titles map to switches 0 to 3 in order, so the row is expected to hold four children.
        switchText.switchCheck(0,title0);
        switchText.switchCheck(1,title1);
        switchText.switchCheck(2,title2);
        switchText.switchCheck(3,title3);
    }

    @Override
    public void showAllHouse(List<HouseInfoBean> infos) {
        // Clearing removes every overlay, so each result set replaces the previous markers. A null
        // or empty list leaves the map with no markers.
        mapView.getMap().clear();
        if (!CollectionUtils.isEmpty(infos)){
            MarkerOptions markerOptions;
            Marker marker;
            Bundle bundle;
            List<LatLng> latLngs = new ArrayList<>();
            for (HouseInfoBean bean : infos) {
                // Houses without a project name get no marker.
                if (TextUtils.isEmpty(bean.getProject_name())){
                    continue;
                }
                markerOptions = MapUtils.createLable(mContext, bean.getCoordy(), bean.getCoordx(), bean.getProject_name());
                marker = (Marker) mapView.getMap().addOverlay(markerOptions);
                bundle = new Bundle();
                // The bean is stored under "TRAN" so that onMarkerClick can read it back from the
                // marker.
                bundle.putParcelable("TRAN",bean);
                marker.setExtraInfo(bundle);
            }
        }
    }

    @Override
    public void initPropertyInfo(FlitratePopupBean<AppFlitrateBean> property) {
        List<AppFlitrateBean> values;
        // A null property becomes an empty list, which empties the tag row.
        if (property == null){
            values = new ArrayList<>();
        }else {
            values = property.getDate();
        }
        if (tas == null){
            (tas = new SelectAdapter<AppFlitrateBean>(mContext, recyclerView) {
                @Override
                public void initView(View convertView, int position, AppFlitrateBean item, boolean checked) {
                    TextView tv_tag = convertView.findViewById(R.id.tv_tag);
                    tv_tag.setText(item.toString());
                    // A checked tag gets a tinted background and accent text, while an unchecked
                    // tag gets a grey background and grey text.
                    tv_tag.setBackgroundColor(AppHouseMapFoundActivity.this.getResources().getColor(checked ? R.color.color_of_ebedfa : R.color.color_of_f5f5f5));
                    tv_tag.setTextColor(AppHouseMapFoundActivity.this.getResources().getColor(checked ? R.color.color_of_656c99 : R.color.color_of_878787));
                }
            }).setCanEmpty(false).setSingle(true).setItemLayoutID(R.layout.item_house_list_tag).
                    setSingleSelectedListener(this);
            // The divider adds a transparent 10dp gap between tags and a 20dp leading gap.
            XLineDivider mItemDecoration = new XLineDivider().setmOrientation(LinearLayoutManager.HORIZONTAL).setmDividerWidth(DeviceUtils.dip2px(mContext, 10)).setHeadGap(DeviceUtils.dip2px(mContext, 20), 1).setDividerColor(getResources().getColor(R.color.color_of_tran));
            recyclerView.addItemDecoration(mItemDecoration);
            recyclerView.setAdapter(tas);
            tas.setSingleSelectedListener(this);
        }

        // If getDate returns null, the adapter keeps its previous items.
        if (values != null){
            tas.notifyAllItem(values);
        }
    }

    @Override
    public void switchSearch(boolean toSearch) {
        // The search bar and the toolbar always swap: exactly one of them is visible. Each change
        // is reported to the analytics agent.
        int searchVisibility = toSearch ? View.VISIBLE : View.GONE;
        ll_search.setVisibility(searchVisibility);
        VdsAgent.onSetViewVisibility(ll_search, searchVisibility);
        int toolVisibility = toSearch ? View.GONE : View.VISIBLE;
        tool.setVisibility(toolVisibility);
        VdsAgent.onSetViewVisibility(tool, toolVisibility);
        // Leaving search mode clears the keyword shown in the title.
        if (!toSearch){
            this.search_title.setTitle(null);
        }
    }

    @Override
    public void move2CityCenter(LatLng center) {
        if (center != null){
            // Centres the map on the city at zoom level 14. A null center leaves the map where it
            // is.
            MapUtils.move2Point(mapView,14,center.latitude,center.longitude);
        }
    }

    @Override
    public void onEntryClick(int position) {
        // Confirm in a filter dialog hides the dialog and lets the presenter apply the pending
        // choice before any query runs. Filter 0 also re-centres the map through queryCenter, and
        // then the house list is reloaded.
        filtrateDialog.dismiss();
        presenter.changeFlitrateInfo();
        JLog.i(position + ">>>>>");
        if (position == 0){
            presenter.queryCenter();
        }
        presenter.queryHouseList(this);
    }

    @Override
    public void onResetClick(int type) {

    }

    @Override
    public void onSingleSelected(int position, AppFlitrateBean item, boolean b) {
       // The presenter gets the chosen tag and this view, and reloads through its callbacks.
       presenter.onChangeProperty(position , item, this);
    }

    @Override
    public void onSearch(Dialog dialog, String keyWorld) {
        // The dialog closes and the keyword is shown in the title. The presenter stores the
        // keyword before the house list is queried, so the query can use it.
        dialog.dismiss();
        this.search_title.setTitle(keyWorld);
        presenter.onSearch(keyWorld);
        presenter.queryHouseList(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A marker without a bundle, or without a house bean under "TRAN", does nothing. Returning
        // true consumes the tap in every case, so the map's default marker handling does not run.
        Bundle bundle = marker.getExtraInfo();
        if (bundle != null){
            if (bundle.getParcelable("TRAN") instanceof HouseInfoBean){
                // The detail route receives the project id, not the bean, under "TRAN".
                ArouterUtils.getInstance().builder("/app/app_activity_app_house_detail").withString("TRAN", ((HouseInfoBean) bundle.getParcelable("TRAN")).getProject_id()).navigation(mContext);
            }
        }
        return true;
    }
}
