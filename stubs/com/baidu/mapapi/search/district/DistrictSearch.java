// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.district.DistrictSearch): finds a city/district centre in the
// stand-in's small list (search.core.Places), answering on the main thread.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;

public class DistrictSearch {
    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        final LatLng center = Places.center(option.cityName, option.districtName);
        final OnGetDistricSearchResultListener target = listener;
        Places.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGetDistrictResult(new DistrictResult(center));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
