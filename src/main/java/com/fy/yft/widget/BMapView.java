/*
 * Shows a Baidu map as a Flutter platform view, built from a layout and controlled over a method
 * channel that is unique to each view. When Flutter sends "update_map_location" with a JSON
 * string, the handler stores the coordinates, clears the overlays, moves the camera there and
 * draws a location marker. The map is resumed and paused when the view attaches to and detaches
 * from the window, and also through the Lifecycle callbacks when this object is registered as an
 * observer. Other callers can center the map on a city by name, or replace the overlays with
 * labelled house markers. dispose unhooks the channel and destroys the search and the map, then
 * drops the map reference.
 */
package com.fy.yft.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.third.map.MapUtils;
import com.fy.yft.R;
import com.fy.yft.entiy.HouseInfoBean;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.List;

public class BMapView implements PlatformView, MethodChannel.MethodCallHandler , LifecycleObserver {
    private MapView mapView;
    private Context mContext;
    private View mBaseView;//此view就是最外层的总布局
    private View imgLoction;//中心
    private View imgScaleM;
    private View imgScaleB;
    private DistrictSearch mDistrictSearch;

    public static String channel = "update_map_location";
    public static String viewName = "MapView";
    private MethodChannel mMethodChannel;
    /**
     * Both coordinates stay 0.0 until the first location update, so the center button moves to 0,0
     * before then.
     */
    double coordx;//经度
    double coordy;//纬度

    private BMapView() {}

    /**
     * Each call builds a new view with its own channel. For example, view id 3 listens on
     * "update_map_location3".
     */
    public static BMapView getInstance(Context context, BinaryMessenger binaryMessenger, int id, Object o) {
        BMapView view = new BMapView(context, binaryMessenger, id, o);
        view.mMethodChannel = new MethodChannel(binaryMessenger, channel + id);
        // The handler stays registered until dispose clears it.
        view.mMethodChannel.setMethodCallHandler(view);
        return view;
    }

    /**
     * Only getInstance calls this, because the method channel has to be attached after
     * construction.
     */
    private BMapView(Context context, BinaryMessenger binaryMessenger, int id, Object o) {
        this.mContext = context;
        mBaseView = LayoutInflater.from(mContext).inflate(R.layout.bmap_layuot, null, false);
        mapView = mBaseView.findViewById(R.id.mapview);
        imgLoction = mBaseView.findViewById(R.id.img_loaction);
        imgScaleB = mBaseView.findViewById(R.id.img_sacle_b);
        imgScaleM = mBaseView.findViewById(R.id.img_sacle_m);
        mapView.showZoomControls(true);
        // Rotation gestures are turned off, so the map stays north-up.
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        //label被点击
        mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers from showAllHouse carry their bean under "TRAN". The listener returns
                // true for every marker, whatever the extras hold.
                Bundle bundle = marker.getExtraInfo();
                if(bundle!=null){
                   Parcelable parcelable =  bundle.getParcelable("TRAN");
                   if(parcelable instanceof HouseInfoBean){
                   }
                }
                return true;
            }
        });
        //view attach to window的时候resume,detach的时候pause
        mapView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The null check matters because dispose sets mapView to null, and a detach can
                // still arrive after that.
                if (null != mapView)
                    mapView.onResume();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (null != mapView)
                    mapView.onPause();
            }
        });

        // There is one search instance per view, and dispose destroys it.
        mDistrictSearch = DistrictSearch.newInstance();
        imgLoction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Recenters on the coordinates stored by the last location update.
                move2CityCenter();
            }
        });

        imgScaleB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mapView.getZoomControlsPosition();

            }
        });

        imgScaleM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }


    @Override
    public View getView() {
        return mBaseView;
    }


    /**
     * 通过cityName获取到城市坐标
     *
     * @param cityname
     * @param cityEn
     */
    public void getCenterByCityName(String cityname, String cityEn) {
        // The single search instance keeps only the latest listener, so each call replaces the
        // callback of the one before. A result with no center point is ignored by
        // move2CityCenter(LatLng).
        mDistrictSearch.setOnDistrictSearchListener(new OnGetDistricSearchResultListener() {
            @Override
            public void onGetDistrictResult(DistrictResult districtResult) {
               move2CityCenter(districtResult.getCenterPt());
            }
        });
        mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(cityname));
    }

    //移动到中心
    public void move2CityCenter(LatLng latLng) {
        // Uses zoom level 18, and returns without moving when the search gave no point.
        if(latLng != null) MapUtils.move2Point(mapView, 18, latLng.latitude, latLng.longitude);
    }

    //移动到中心
    public void move2CityCenter() {
        // Latitude (coordy) is passed before longitude (coordx), in the same order as the LatLng
        // overload above.
        MapUtils.move2Point(mapView, 18, coordy,coordx);
    }

    public void clearMark(){
        // Removes every overlay, including house labels and the location marker.
        mapView.getMap().clear();
    }

    //重绘中心点
    public void drawMark(){
        // LatLng takes latitude first, so coordy comes before coordx.
        LatLng latLng = new LatLng(coordy, coordx);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_search_location);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions().position(latLng)
                .icon(bitmap).draggable(true).scaleX(0.5f).scaleY(0.5f).flat(true).alpha(1);
        // Adds a draggable marker drawn at half size, in addition to any overlays already on the
        // map.
        mapView.getMap().addOverlay(option);
    }
    //显示所有楼盘
    public void showAllHouse(List<HouseInfoBean> datas){
        // Clearing first means repeated calls replace the markers instead of piling them up. A
        // null or empty list leaves the map blank.
        mapView.getMap().clear();
        if(!CollectionUtils.isEmpty(datas)){
            List<LatLng> points = new ArrayList<>();
            for(HouseInfoBean houseInfoBean : datas){
                // Houses without a project name get no label.
                if(TextUtils.isEmpty(houseInfoBean.getProject_name())) {
                    continue;
                }
                // coordy and coordx are passed in latitude, longitude order.
                MarkerOptions markerOptions = MapUtils.createLable(mContext, houseInfoBean.getCoordy(), houseInfoBean.getCoordx(), houseInfoBean.getProject_name());
                // The cast below holds because the options are MarkerOptions, so the overlay that
                // comes back is a Marker.
                Overlay marker = mapView.getMap().addOverlay(markerOptions);
                Bundle bundle = new Bundle();
                // Uses the same "TRAN" key that the marker click listener reads.
                bundle.putParcelable("TRAN",houseInfoBean);
                ((Marker) marker).setExtraInfo(bundle);
            }
        }
    }

    /**
     * These three run only when the object is added to a Lifecycle. The null checks let them run
     * safely after dispose.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        if(mapView!=null)
            mapView.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        if(mapView!=null)
            mapView.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if(mapView!=null)
            mapView.onDestroy();
    }

    @Override
    public void dispose() {
        // The channel is unhooked first, so no call can reach the map after it is destroyed. After
        // dispose, only the null-guarded methods may be called.
        if (mMethodChannel != null) mMethodChannel.setMethodCallHandler(null);
        mDistrictSearch.destroy();
        onDestroy();
        mapView = null;
    }

    public double getCoordy() {
        return coordy;
    }

    public void setCoordy(double coordy) {
        this.coordy = coordy;
    }

    public double getCoordx() {
        return coordx;
    }

    public void setCoordx(double coordx) {
        this.coordx = coordx;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String key = call.method;

        switch (key) {
            case "update_map_location":
                // The argument is expected to be a JSON object string. For example,
                // {"latitude":31.2,"longitude":121.5} sets coordy to 31.2 and coordx to 121.5.
                String location = call.arguments.toString();
                if(!TextUtils.isEmpty(location)){
                    MapBean mapBean = new Gson().fromJson(location,MapBean.class);
                    setCoordx(mapBean.getLongitude());
                    setCoordy(mapBean.getLatitude());
                    // Clearing comes before drawing, so only one location marker remains after
                    // each update.
                    clearMark();
                    move2CityCenter();
                    drawMark();
                }
                // Success is sent even when the string is empty and nothing changed.
                result.success(null);
                break;
            // Other method names are answered with notImplemented.
            default:
                result.notImplemented();
        }
    }

    /**
     * Gson fills these fields by matching the JSON keys. A missing key leaves its value at 0.0.
     */
    public static class MapBean {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
