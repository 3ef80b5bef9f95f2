/*
 * Shows stores on a Baidu map and lets the user pick a city or set filter options in a two-tab bar
 * above it. At startup the screen asks for location permission, checks GPS and centers the map on
 * the device position. When a map move ends at zoom 15 or more, the visible bounds are stored and
 * sent to the store-list service, and each returned store becomes a marker, deduplicated by id in
 * pointIds until a zoom below 15 clears the map. Tapping a marker fills a reused info-window view
 * with that store's tags and a detail button. A city chosen on another screen arrives as an
 * EventBus event, is geocoded, and the map moves to its center.
 */
package com.fy.yft.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.androidlibrary.widget.SwitchTextLayout;
import com.fy.androidlibrary.widget.SwitchTextLayoutParent;
import com.fy.androidlibrary.widget.span.RoundedBackgroundSpan;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean2;
import com.fy.companylibrary.net.CompanyClient;
import com.fy.companylibrary.third.map.MapUtils;
import com.fy.companylibrary.third.map.SingleLocation;
import com.fy.companylibrary.ui.MapActivity;
import com.fy.companylibrary.widget.pop.FiltrateDialog;
import com.fy.companylibrary.widget.pop.inter.OnFiltrateDismissListener;
import com.fy.yft.R;
import com.fy.yft.control.EntryClickListener;
import com.fy.yft.entiy.AppMapListBean;
import com.fy.yft.entiy.CityInfoBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.MapFlitrateBean;
import com.fy.yft.entiy.MapHouseInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.holder.flitrate.MapFlitrateHolder;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.utils.GpsUtil;
import com.fy.yft.utils.Utils;
import com.growingio.eventcenter.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopMapActivity extends MapActivity implements View.OnClickListener , SwitchTextLayoutParent.SwitchListener,
        OnFiltrateDismissListener,EntryClickListener, BaiduMap.OnMarkerClickListener, SingleLocation.SingleLocationListener, OnGetGeoCoderResultListener, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapLoadedCallback, BaiduMap.OnMapClickListener
{

    /**
     * Request code passed to GpsUtil.goOpenGps and matched in onActivityResult, so returning from
     * the GPS settings screen runs the permission and GPS check again.
     */
    public  static final int LOCATIONCODE = 887;
    /**
     * Tab bar whose children are added in the order of types, so position 0 is the city tab and
     * position 1 is the filter tab in onSwitch.
     */
    private SwitchTextLayoutParent switchText;
    private List<String> types;
    private FiltrateDialog filtrateDialog;
    /**
     * Filter options built once in initData; the same bean instances go to every
     * MapFlitrateHolder, so their select flags persist between dialog openings and are read in
     * onEntryClick.
     */
    private List<MapFlitrateBean> flitrateList = new ArrayList<>();
    private MapView mapView;

    private SingleLocation location;
    /**
     * Selected filter names joined with "、", shown as the title of tab 1; empty when nothing is
     * selected.
     */
    private String strFlitra = "";

    private ViewGroup mapContainer;
    /**
     * Created lazily on the first city choice and destroyed in onDestroy.
     */
    private GeoCoder mCoder;
    private InfoWindow mInfoWindow;
    private CityInfoBean cityInfoBean;
    /**
     * Info-window content view, inflated on the first marker tap and reused for every later tap.
     */
    private View view;
    /**
     * Last city name received from the city chooser; passed back to that chooser when the city tab
     * is opened again.
     */
    private String currentCity;
    /**
     * Northeast (big) and southwest (small) corners of the visible map, written in
     * onMapStatusChangeFinish just before getAllHousePoint reads them as the query bounds.
     */
    private double bigLongitude;
    private double bigLatitude;
    private double smallLongitude;
    private double smallLatitude;
    /**
     * Ids of stores that already have a marker; prevents overlapping responses from drawing one
     * store twice, and is cleared together with the map overlays.
     */
    private Set<String> pointIds = new HashSet<>();
    /**
     * Holds every store-list request subscription so onDestroy can dispose any still in flight.
     */
    private CompositeDisposable pointDisposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_map);
        setWhitToolBar("门店地图");
        setToolbarSrcRight(R.drawable.icon_search);
        setToolbarRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ArouterUtils.getInstance().builder("/app/activity_shop_map_search")
                       .navigation((Activity) mContext,1);
            }
        });
        // initView must run first because initData and initListener use switchText, filtrateDialog
        // and mapView; getLocationPer comes last because it may call start on the location object
        // created in initListener.
        initView();
        initData();
        initListener();
        getLocationPer();

    }

    @Override
    protected void initView() {
        super.initView();
        switchText = (SwitchTextLayoutParent) findViewById(R.id.switch_layout);
        filtrateDialog = new FiltrateDialog(this);
        mapContainer = (ViewGroup)findViewById(R.id.content);
        // The map view is built in code with zoom buttons off and added to the content container,
        // rather than being declared in the layout.
        mapView = new MapView(mContext, new BaiduMapOptions().zoomControlsEnabled(false));
        mapContainer.addView(mapView);
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
         types = new ArrayList<>();
        types.add("城市");
        types.add("筛选");
        // Adds the city tab and then the filter tab, which fixes positions 0 and 1.
        for (String type : types) {
            switchText.addSwitchChild(type);
        }
    }

    public MapView getMapView() {
        return mapView;
    }

    @Override
    protected void initListener() {
        super.initListener();
        switchText.setListener(this);
        filtrateDialog.setDismissListener(this);
        mapView.getMap().setOnMarkerClickListener(this);
        mapView.getMap().setOnMapStatusChangeListener(this);
        mapView.getMap().setOnMapLoadedCallback(this);
        mapView.getMap().setOnMapClickListener(this);
        // The location client is created here, so getLocationPer must not run before initListener.
        location = new SingleLocation(mContext);
        location.setLoactionListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        switchText.setOpenColor(getResources().getColor(R.color.color_of_ef4034));
        switchText.setCloseColor(getResources().getColor(R.color.color_of_222222));
        switchText.setOpenIcon(R.drawable.icon_arrow_down_ef4034);
        switchText.setCloseIcon(R.drawable.icon_arrow_down_999999);
        // Each option uses the same text for name and value; only the name is read back when
        // building strFlitra.
        MapFlitrateBean flitrateBean1 = new MapFlitrateBean();
        flitrateBean1.setOption_name("已签约");
        flitrateBean1.setOption_value("已签约");
        MapFlitrateBean flitrateBean2 = new MapFlitrateBean();
        flitrateBean2.setOption_name("未签约");
        flitrateBean2.setOption_value("未签约");
        MapFlitrateBean flitrateBean3 = new MapFlitrateBean();
        flitrateBean3.setOption_name("房友");
        flitrateBean3.setOption_value("房友");
        MapFlitrateBean flitrateBean4 = new MapFlitrateBean();
        flitrateBean4.setOption_name("非房友");
        flitrateBean4.setOption_value("非房友");
        MapFlitrateBean flitrateBean5 = new MapFlitrateBean();
        flitrateBean5.setOption_name("我维护的");
        flitrateBean5.setOption_value("我维护的");
        flitrateList.add(flitrateBean1);
        flitrateList.add(flitrateBean2);
        flitrateList.add(flitrateBean3);
        flitrateList.add(flitrateBean4);
        flitrateList.add(flitrateBean5);


    }

    public void onPause() {
        super.onPause();
        // restore the app's base URL that getAllHousePoint switches away from
        CompanyClient.getInstance().setBaseUrl(Param.baseUrl);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onSwitch(SwitchTextLayout view, int position, boolean open) {
        // Opening a tab acts on it; closing any tab only dismisses the filter dialog.
        if (open) {
            if (position == 1) {
                // A new holder is built on each opening but bound to the shared flitrateList, so
                // earlier selections reappear checked.
                MapFlitrateHolder searchFilterHolder = new MapFlitrateHolder(mContext, null);
                searchFilterHolder.setListener(this);
             searchFilterHolder.setFlitrateBeans(flitrateList);
                filtrateDialog.changeType(searchFilterHolder);
                filtrateDialog.show(view);
            } else {
                ArouterUtils.getInstance()
                        .builder("/app/app_activity_app_city_choose")
                        .withString("CITY_NAME", currentCity)
                        .navigation(mContext);
                // The city tab does not stay open: it leaves for the chooser screen and closes
                // itself after 200 ms.
                switchText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchText.close();
                    }
                },200);
            }
        } else {
            filtrateDialog.dismiss();
        }
    }

    public void onBackPressed() {
        // Back first closes an open filter dialog and leaves the screen only when no dialog is
        // showing.
        if (filtrateDialog.isShowing()) {
            filtrateDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onFiltrateDismiss(Dialog dialog, View view) {
        // Closes the tab bar whenever the dialog disappears, however it was dismissed, so the open
        // tab never outlives its dialog.
        switchText.close();
    }

    public void getAllHousePoint() {
        // Switches the shared client to the store-map server, taken from the system property when
        // it is set; onPause switches it back.
        CompanyClient.getInstance().setBaseUrl(System.getProperty("yft.shopMapUrl", "http://172.28.60.126:8088/"));

        // Uses the current city id, parsed as an int, and the city code, with the four bound
        // values sent as strings in the order southwest longitude, southwest latitude, northeast
        // longitude, northeast latitude.
        AppHttpFactory.queryYftPointStoreList(Integer.parseInt(Utils.getCityInfo().getCityid()), Utils.getCityInfo().getCity_code(), (smallLongitude+""), (smallLatitude+""), (bigLongitude+""), (bigLatitude+""))
                .map(new Function<CommonBean2<AppMapListBean>,CommonBean2<AppMapListBean>>(){

                    @Override
                    public CommonBean2<AppMapListBean> apply(CommonBean2<AppMapListBean> appMapListBeanCommonBean2) throws Exception {
                        // Copies the message and flag into a new bean but copies the data only on
                        // a success flag, so onNext draws markers only for successful responses
                        // with data.
                        CommonBean2<AppMapListBean> bean=new CommonBean2();
                        bean.setMsg(appMapListBeanCommonBean2.getMsg());
                        bean.setBflag(appMapListBeanCommonBean2.getBflag());
                        if(appMapListBeanCommonBean2.getBflag()==Param.SUCCESS_FLAG && appMapListBeanCommonBean2.getTdata()!=null){
                        bean.setTdata(appMapListBeanCommonBean2.getTdata());

                        }

                        return bean;
                    }
                })
                .subscribe(new Observer<CommonBean2<AppMapListBean>>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   // Each request is tracked for disposal in onDestroy; a new
                                   // request does not cancel earlier ones, and duplicate stores
                                   // across responses are dropped by pointIds.
                                   pointDisposables.add(d);

                               }

                               @Override
                               public void onNext(CommonBean2<AppMapListBean> value) {
                                   LogUtils.i();
                                   if (value.getTdata() != null) {
                                       showAllHouse(value.getTdata().getDataList());
                                   }
                                   // A toast shows after every response, success or failure, even
                                   // when no markers were added.
                                   ToastUtils.getInstance().show(value.getBflag() == Param.SUCCESS_FLAG ? "成功" : "失败");
                               }

                               @Override
                               public void onError(Throwable e) {

                                   LogUtils.i(e.getMessage());
                                   ToastUtils.getInstance().show("失败");

                               }

                               @Override
                               public void onComplete() {
                                   LogUtils.i();

                               }
                           }
                );
    }

    public void showAllHouse(List<MapHouseInfoBean> list) {
        // A null or empty list adds nothing and leaves existing markers in place.
        if (!CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                MapHouseInfoBean mapHouseInfoBean = list.get(i);
                String latitude = mapHouseInfoBean.getLatitude();
                String longitude = mapHouseInfoBean.getLongitude();
                // Entries without a name are skipped before their id is recorded, so they never
                // enter pointIds.
                if(TextUtils.isEmpty(mapHouseInfoBean.getName())){
                       continue;
                }
                // Set.add returns false when the id is already present, which skips stores drawn
                // by an earlier response; for example, two responses that both hold one id produce
                // a single marker.
                if(!pointIds.add(mapHouseInfoBean.getId())){
                    continue;
                }
                // Double.parseDouble throws if either coordinate string is null or not a number,
                // which ends the loop for the remaining entries.
                MarkerOptions markerOptions = MapUtils.createLable(mContext, Double.parseDouble(latitude), Double.parseDouble(longitude), R.drawable.icon_marker_red);
                Marker overlay = (Marker) mapView.getMap().addOverlay(markerOptions);

                Bundle bundle = new Bundle();
                // The store bean rides on the marker under the key "TRAN" so onMarkerClick can
                // read it back.
                bundle.putParcelable("TRAN", mapHouseInfoBean);
                overlay.setExtraInfo(bundle);

            }
        }
    }


    public void move2CityCenter(LatLng location) {
        if (location != null) {
            // Zoom 12 is below the threshold of 15 in onMapStatusChangeFinish, so at this level no
            // stores are fetched and markers are cleared.
            MapUtils.move2Point(mapView, 12f, location.latitude, location.longitude);
        }
    }

    @Override
    public void onEntryClick(int area) {

        filtrateDialog.dismiss();
        // Builds the label from the selected options in list order, each followed by "、";
        // selecting "A" and "B" yields "A、B、", and the trailing separator is then removed to give
        // "A、B".
        StringBuffer buffer = new StringBuffer();
        for (MapFlitrateBean flitrateBean : flitrateList) {
            String name = flitrateBean.getOption_name();
            if (!flitrateBean.isSelect()) {

                continue;
            }
                buffer.append(name).append("、");

        }
        // With no selection the buffer is empty and deleteCharAt would have no character to
        // remove, so the label is reset to an empty string instead.
        if(!TextUtils.isEmpty(buffer)){
            strFlitra = buffer.deleteCharAt(buffer.length() - 1).toString();
        }else {
            strFlitra="";
        }

        switchText.switchCheck(1, strFlitra);


    }

    @Override
    public void onResetClick(int area) {
        // Only the dismiss and the tab label are handled here; this method does not change the
        // select flags of the beans.
        filtrateDialog.dismiss();
        strFlitra = "";
        switchText.switchCheck(1, strFlitra);

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle extraInfo = marker.getExtraInfo();
        // Markers without a store bean are ignored, but the method still returns true, which
        // consumes every marker tap.
        if (extraInfo != null && extraInfo.getParcelable("TRAN") instanceof MapHouseInfoBean) {
            final MapHouseInfoBean bean = extraInfo.getParcelable("TRAN");
            // The view is inflated once and refilled on each tap, so every text and the detail
            // listener are overwritten for the tapped store.
            if (view == null) {
                view = LayoutInflater.from(this).inflate(R.layout.dialog_map_marker, null);
            }
            TextView tvTag1 = (TextView) view.findViewById(R.id.tv_tag1);
            TextView tvTag2 = (TextView) view.findViewById(R.id.tv_tag2);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
            TextView btDetail = (TextView) view.findViewById(R.id.btn_detail);
            // The listener captures this tap's bean and replaces the previous one, so the button
            // always opens the detail screen of the store shown.
            btDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArouterUtils.getInstance()
                            .builder("/app/app_activity_app_house_detail")
                            .withString("TRAN",bean.getId())
                            .navigation(mContext);
                }
            });
            SpannableStringBuilder builder;
            String name = "" ;
            String isFyStoreStr = CommonUtils.getText(bean.getIsFyStoreStr());
            RoundedBackgroundSpan backgroundSpan = new RoundedBackgroundSpan(mContext);
            int paddingHor = DeviceUtils.dip2px(mContext, 5);
            int paddingVer = DeviceUtils.dip2px(mContext, 2);
            backgroundSpan.setMargin(0, 0, paddingHor, 0);
            backgroundSpan.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);
            // The store tag is chosen by whether the flag string equals "1"; any other value,
            // including empty, gets the grey style and the other label.
            if (!TextUtils.isEmpty(isFyStoreStr) && isFyStoreStr.equals("1")) {
                name = "房友";
                backgroundSpan.setTextColor(Color.parseColor("#F9541C"));
                backgroundSpan.setBordColor(Color.parseColor("#F9541C"));
                backgroundSpan.setBackgroundColor(Color.parseColor("#FFBB96"));
            }else {
                backgroundSpan.setTextColor(Color.parseColor("#9F9F9F"));
                backgroundSpan.setBordColor(Color.parseColor("#9F9F9F"));
                backgroundSpan.setBackgroundColor(Color.parseColor("#FFFFFF"));
                name="非房友";
            }
            builder = new SpannableStringBuilder(name);
            // The span covers the whole text: the builder holds only name, so the start is length
            // minus length, which is 0.
            builder.setSpan(backgroundSpan, builder.length() - name.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTag2.setText(builder);

            SpannableStringBuilder builder1 = new SpannableStringBuilder();
            RoundedBackgroundSpan backgroundSpan1 = new RoundedBackgroundSpan(mContext);
            // A null contract state becomes an empty string, which gives a zero-length span and an
            // empty tag.
            String frameContractStateStr = bean.getFrameContractStateStr() == null ? "" : bean.getFrameContractStateStr();
            builder1.append(frameContractStateStr);
            backgroundSpan1.setMargin(0, 0, paddingHor, 0);
            backgroundSpan1.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);
            // Only the exact text "已签" gets the highlighted style; every other state is grey.
            if (!TextUtils.isEmpty(frameContractStateStr) && frameContractStateStr.equals("已签")) {
                backgroundSpan1.setTextColor(Color.parseColor("#F9541C"));
                backgroundSpan1.setBordColor(Color.parseColor("#F9541C"));
                backgroundSpan1.setBackgroundColor(Color.parseColor("#FFBB96"));
            }else {
                backgroundSpan1.setTextColor(Color.parseColor("#9F9F9F"));
                backgroundSpan1.setBordColor(Color.parseColor("#9F9F9F"));
                backgroundSpan1.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            builder1.setSpan(backgroundSpan1, builder1.length() - frameContractStateStr.length(), builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTag1.setText(builder1);
            tvName.setText(bean.getName());
            tvDesc.setText(bean.getStoreNo() + " | " +bean.getAddressDetail());
            LatLng ll = marker.getPosition();
            // The window sits at the marker position, raised by a y offset of -100 so it appears
            // above the marker icon.
            mInfoWindow = new InfoWindow(view, ll, -100);
            mapView.getMap().showInfoWindow(mInfoWindow);
            float zoomLevel = mapView.getMap().getMapStatus().zoom;
            // Recenters on the marker but keeps the current zoom level.
            MapUtils.move2Point(mapView, zoomLevel, ll.latitude, ll.longitude);
        }
        return true;
    }

    public void getLocationPer() {
        RxPermissions permissions = new RxPermissions(this);
        // A denied permission does nothing further; on a grant, location starts only when GPS is
        // on, otherwise a dialog offers to open the GPS settings.
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean value) {
                if (value) {
                    if (!DeviceUtils.isOpenGps(mContext)) {
                        new CommonAlertDialog(mContext, new CommonAlertDialog.IDialog() {
                            @Override
                            public void onClickReportAlert(boolean left) {
                                if (left) {
                                    // Opens the GPS settings with LOCATIONCODE; on return,
                                    // onActivityResult repeats this check, so location starts once
                                    // GPS is enabled.
                                    GpsUtil.goOpenGps((Activity) mContext, LOCATIONCODE);
                                }
                            }
                        }).setTitle("开启定位服务").setMessage("开启定位以便查看您附近的门店").setPositive("立即开启").show();
                    } else {
                        location.start();

                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onReceiveLocation(BDLocation location, String currentCityName, final String adCode) {
        // A fix without a city name is ignored and the map does not move.
        if (!TextUtils.isEmpty(currentCityName)) {
            JLog.i(currentCityName.replace("市", ""));
            // Zoom 17 is at or above 15, so when this move finishes, onMapStatusChangeFinish
            // fetches the stores around the device position.
            MapUtils.move2Point(mapView, 17, location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void startLocation() {

    }

    protected void onDestroy() {
        super.onDestroy();
        // Disposes any store-list request still pending, so no callback can touch the map after
        // the screen is gone.
        pointDisposables.dispose();
        if (location != null) {
            location.stop();
        }
        if (mCoder != null) {
            mCoder.destroy();
        }
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for LOCATIONCODE, whatever its resultCode, re-runs the permission and GPS
        // check.
        if (requestCode == LOCATIONCODE) {
            getLocationPer();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected boolean isUseEventBus() {
        // Registers this screen on EventBus so onMessageEvent receives the city chooser's result.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        if (eventBean != null) {
            String tag = eventBean.getTag();
            // Only "CHOOSE_CITY" events carrying a CityInfoBean are handled; the chosen name
            // becomes the tab-0 title and is geocoded.
            if (tag.equals("CHOOSE_CITY")) {
                Object object = eventBean.getObject();
                if (object instanceof CityInfoBean) {
                    currentCity = ((CityInfoBean) object).getCityname();
                    switchText.setTitle(0, currentCity);

                    getPointByCityName(currentCity);


                }


            }


        }
    }

    private void getPointByCityName(String currentCity) {
        if (mCoder == null) {
            // The geocoder and its listener are set up on the first city choice and reused
            // afterwards.
            mCoder = GeoCoder.newInstance();
            mCoder.setOnGetGeoCodeResultListener(this);
        }
        showLoad();
        // Geocodes the city using its name as both city and address, so the result is that city's
        // location; the loading view stays until onGetGeoCodeResult hides it.
        mCoder.geocode((new GeoCodeOption()).city(currentCity).address(currentCity));
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // The loading view is hidden before the checks, so it also disappears when the lookup
        // fails.
        hideLoad();
        if (geoCodeResult != null && geoCodeResult.getLocation() != null && geoCodeResult != null) {
            // The map moves only when the result has no error and has a location; otherwise it
            // stays where it is.
            if (geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                move2CityCenter(geoCodeResult.getLocation());

            }
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Below zoom 15 every overlay and the id set are cleared, so the stores are added again on
        // the next zoom-in; for example, finishing at 14.5 clears the map, while 16 records the
        // bounds and requests the visible stores.
        if(mapStatus.zoom<15){
            mapView.getMap().clear();
            pointIds.clear();
        }else {
            // The bounds must be stored before getAllHousePoint, which reads them to build its
            // query.
            bigLongitude = mapStatus.bound.northeast.longitude;
            bigLatitude = mapStatus.bound.northeast.latitude ;
            smallLongitude = mapStatus.bound.southwest.longitude ;
            smallLatitude=mapStatus.bound.southwest.latitude ;
            getAllHousePoint();
        }

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map itself closes the marker info window.
        mapView.getMap().hideInfoWindow();

    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }


}
