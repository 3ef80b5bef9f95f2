// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.GeoCoder): locates city/district names from the
// stand-in's small list (search.core.Places), answering on the main thread.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final LatLng location = Places.center(option.city, option.address);
        final OnGetGeoCoderResultListener target = listener;
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGetGeoCodeResult(new GeoCodeResult(location));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
