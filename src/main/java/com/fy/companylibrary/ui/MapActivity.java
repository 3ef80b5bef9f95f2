/*
 * A page base class that forwards its resume, pause and destroy lifecycle calls to the Baidu
 * MapView a subclass returns from getMapView().
 */
package com.fy.companylibrary.ui;

import com.baidu.mapapi.map.MapView;

/**
 * 带百度地图的页面基类：把页面生命周期转给子类 getMapView() 返回的地图。
 */
public class MapActivity extends CompanyBaseActivity {

    /**
     * 页面上的地图，没有时返回 null
     */
    public MapView getMapView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The base activity runs first, and each forward is skipped when getMapView() returns
        // null, so pages without a map need no override.
        if (getMapView() != null) getMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getMapView() != null) getMapView().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getMapView() != null) getMapView().onDestroy();
    }
}
