// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.poi.PoiSearch): place searches answered from the stand-in's
// small list (search.core.Places), delivered to the listener on the main thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Always returns true and answers from the local Places list, where the Baidu SDK sends the
     * query to Baidu's place service over the network.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        LatLng center = Places.center(option.city, null);
        List<PoiInfo> found = center == null ? new ArrayList<PoiInfo>()
                : Places.around(center, option.city, option.keyword, 0, option.pageNum, option.pageCapacity);
        deliver(found);
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = option.location == null ? new ArrayList<PoiInfo>()
                : Places.around(option.location, "", option.keyword, option.radius, option.pageNum, option.pageCapacity);
        deliver(found);
        return true;
    }

    private void deliver(final List<PoiInfo> found) {
        final OnGetPoiSearchResultListener target = listener;
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGetPoiResult(new PoiResult(found));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
