/*
 * Lets the user pick a location on a Baidu map and returns its latitude and longitude to the
 * caller. The location is set either by dragging the map or by choosing a result of a Baidu POI
 * keyword search limited to one city. The starting city, search text and coordinates come from the
 * launching Intent, and the map is only built after the location permission request grants
 * everything. The map centre after each move is the selection: onMapStatusChangeFinish writes it
 * into latitude and longitude, which the toolbar confirm button returns. Search results flow from
 * query() into the RefrushActivity list, and tapping one moves the map through onItemClick.
 */
package com.fy.yft.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.widget.editext.SearchTextWatcher;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.entity.PageBean;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.third.map.MapUtils;
import com.fy.companylibrary.ui.RefrushActivity;
import com.fy.companylibrary.widget.SearchTitleView;
import com.fy.yft.R;
import com.fy.yft.ui.adapter.AppHouseMapLocationSearchAdapter;
import com.hjq.permissions.OnPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class AppHouseMapLocationSearchActivity extends RefrushActivity<PoiInfo> implements BaiduMap.OnMapStatusChangeListener, RecycleControl.OnItemClickListener<PoiInfo> {


    /**
     * One PoiSearch is shared by every query() subscription; it is created in onCreate and
     * destroyed in onDestroy.
     */
    private PoiSearch mPoiSearch;
    /**
     * Every POI search is limited to this city, taken from the Intent's "city" extra.
     */
    String city;
    /**
     * Current search text; it starts as the initial address and is replaced on each search-box
     * change.
     */
    private String keyword;
    private String address;
    /**
     * Selected coordinates, where 0 means nothing chosen yet; both the confirm button and initMap
     * test for that. They are overwritten whenever the map stops moving.
     */
    double latitude;
    double longitude;


    private SearchTitleView search_title;
    private TextView tv_location;
    private ViewGroup mapContainer;
    /**
     * Stays null when the location permission is not fully granted, so the lifecycle methods check
     * it before forwarding.
     */
    private MapView mapView;
    private String dist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_map_location_search);
        setWhitToolBar("选择门店定位");
        mPoiSearch = PoiSearch.newInstance();

        setToolbarMsgRight("确定");
        setToolbarRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values must be nonzero, otherwise a toast asks the user to pick a location
                // and the screen stays open. The result extras are doubles, unlike the String
                // extras this screen reads on start.
                if (latitude != 0 && longitude != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.getInstance().show("请选择门店定位");
                }
            }
        });

        setToolBarLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Order matters: initData writes into the search_title that initView finds, and initMap
        // reads the coordinates, city and keyword that initData sets.
        initView();

        initData();

        initMap();

        initListener();

    }

    @Override
    protected void initView() {
        super.initView();
        search_title = findViewById(R.id.search_title);
        tv_location = findViewById(R.id.tv_location);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        XLineDivider divider = new XLineDivider()
                .setmDividerHeight(DeviceUtils.dip2px(mContext, 0.5f))
                .setDividerColor(getResources().getColor(R.color.color_of_e5e5e5))
                .setPaddingLeft(DeviceUtils.dip2px(mContext, 20))
                .setPaddingRight(DeviceUtils.dip2px(mContext, 0))
                .hideLast(true);
        rv.addItemDecoration(divider);
        // The map view is added into this container later, once the permission is granted.
        mapContainer = findViewById(R.id.content);
        refresh.setBackgroundColor(Color.WHITE);
        // The result list starts hidden and is shown only while the search box holds text.
        refresh.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        search_title.setHintText("搜索地点");
        //设置可编辑
        search_title.setEditable(true);
        //设置提示文字靠左
        search_title.setHintLeft(true);
        // Coordinates arrive as strings. A missing or unparsable value throws, is caught, and
        // leaves that coordinate at 0, so initMap then searches by the address instead.
        city = getIntent().getStringExtra("city");
        address = getIntent().getStringExtra("keyword");
        try {
            latitude = Double.parseDouble(getIntent().getStringExtra("latitude"));
            longitude = Double.parseDouble(getIntent().getStringExtra("longitude"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        search_title.setTitle(address);
        // The initial address is also the first search keyword, used when there are no starting
        // coordinates.
        keyword = address;
    }

    private void initMap() {
        //申请地图的权限
        MapUtils.iniMap(this, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // The map is created only when every requested permission is granted. On a partial
                // grant or a denial the screen has no map, and the coordinates stay as the Intent
                // supplied them.
                if (isAll) {
                    BaiduMapOptions options = new BaiduMapOptions();
                    options.zoomControlsEnabled(false);
                    mapView = new MapView(mContext, options);
                    mapContainer.addView(mapView);
                    mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
                    mapView.getMap().setOnMapStatusChangeListener(AppHouseMapLocationSearchActivity.this);
                    // Saved coordinates win over the address, and the map jumps there at zoom 20.
                    // Otherwise one search runs for the address and its first result is selected
                    // as if tapped; an empty result leaves the map where it opened.
                    if (latitude != 0 && longitude != 0) {
                        //目前只有在第一次进入搜索地址时，如果有坐标，以坐标为准，而不是根据地址为准
                        MapUtils.move2Point(mapView, 20f, latitude, longitude);
                    } else {
                        query().subscribe(new NetObserver<PageBean<PoiInfo>>(AppHouseMapLocationSearchActivity.this) {
                            @Override
                            public void doOnSuccess(PageBean<PoiInfo> indexCommonBean) {
                                super.doOnSuccess(indexCommonBean);
                                if (!CollectionUtils.isEmpty(indexCommonBean.getData())) {
                                    onItemClick(0, indexCommonBean.getData().get(0));
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {

            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
        // The search listener is attached 300 ms after posting, so the title text set in initData
        // is already in place before any change is reported.
        search_title.postDelayed(new Runnable() {
            @Override
            public void run() {
                //监听搜素框的搜索
                search_title.setTextChangeListener(new SearchTextWatcher.SearchTextChangeListener() {
                    @Override
                    public void onSearchTextChange(String text) {
                        keyword = text;
                        // Clearing the box hides the list without searching; any non-empty text
                        // starts a fresh query.
                        refresh.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                        if (!TextUtils.isEmpty(text)) {
                            queryData(true, false);
                        }
                    }
                });
            }
        }, 300);
    }


    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The centre where the map stopped becomes the selection, whether the user dragged the map
        // or onItemClick moved it.
        LatLng targetCenter = mapStatus.target;
        // Each coordinate is formatted to six decimal places by ConvertUtils.changeFloat and
        // parsed back to a double.
        latitude = Double.parseDouble(ConvertUtils.changeFloat(targetCenter.latitude, 6));
        longitude = Double.parseDouble(ConvertUtils.changeFloat(targetCenter.longitude, 6));
        JLog.i(latitude + ">>>" + longitude);
        // Longitude is shown first: latitude 31.23 with longitude 121.47 displays as
        // "121.47,31.23".
        tv_location.setText(longitude + "," + latitude);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getMapView() != null) {
            getMapView().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getMapView() != null) {
            getMapView().onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getMapView() != null) {
            getMapView().onDestroy();
        }
        // mPoiSearch is created in onCreate, so it is released here without a null check.
        mPoiSearch.destroy();
    }

    public MapView getMapView() {
        return mapView;
    }


    @Override
    protected PeakHolder getEmptyHolder(ViewGroup parent) {
        return null;
    }


    @Override
    protected Observable<CommonBean<PageBean<PoiInfo>>> getListDatas() {
        // The list loading in RefrushActivity pulls its pages through the same POI search as the
        // initial address lookup.
        return query();
    }

    public Observable<CommonBean<PageBean<PoiInfo>>> query() {
        // Each subscription installs its own result listener on the shared mPoiSearch and then
        // starts the search, so the listener from the latest subscription is the one in place when
        // a result arrives.
        return Observable.create(new ObservableOnSubscribe<CommonBean<PageBean<PoiInfo>>>() {


            @Override
            public void subscribe(ObservableEmitter<CommonBean<PageBean<PoiInfo>>> emitter) throws Exception {
                mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                    @Override
                    public void onGetPoiResult(PoiResult poiResult) {
                        // Emits one page and then completes; nothing is emitted once the
                        // subscriber has disposed. No error is ever signalled, so a result without
                        // POIs reaches the list as an empty page.
                        if (!emitter.isDisposed()) {
                            CommonBean<PageBean<PoiInfo>> commonBean = new CommonBean<>();
                            commonBean.setBFlag(Param.SUCCESS_FLAG);
                            PageBean data = new PageBean();

                            // The POIs are copied into a new list, and an empty list is used when
                            // the result has none.
                            data.setData(new ArrayList(poiResult.getAllPoi() == null ? new ArrayList() : poiResult.getAllPoi()));
                            commonBean.setTData(data);
                            emitter.onNext(commonBean);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

                    }

                    @Override
                    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                    }
                });
                // A null keyword is sent as an empty string. Baidu page numbers start at 0, so
                // currentPage 1 requests page 0, and each page holds up to 20 POIs.
                mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword == null ? "" : keyword)
                        .pageCapacity(20).pageNum(currentPage - 1));
            }
        });
    }

    @Override
    protected XAdapter<PoiInfo> getAdapter(List<PoiInfo> datas) {
        AppHouseMapLocationSearchAdapter appHouseMapLocationSearchAdapter = new AppHouseMapLocationSearchAdapter(mContext, datas);
        // Taps on a result row come back to onItemClick in this activity.
        appHouseMapLocationSearchAdapter.setOnItemClickListener(this);
        return appHouseMapLocationSearchAdapter;
    }

    @Override
    public void onItemClick(int position, PoiInfo poiInfo) {
        // Only moves the map; latitude and longitude are updated afterwards by
        // onMapStatusChangeFinish. Hiding the list and clearing focus returns the user to the map.
        MapUtils.move2Point(mapView, 20f, poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
        refresh.setVisibility(View.GONE);
        search_title.clearFocus();
    }


    /**
     * 搜索列表显示时，返回键先隐藏列表
     */
    @Override
    public void onBackPressed() {
        if (refresh.isShown()) {
            refresh.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
