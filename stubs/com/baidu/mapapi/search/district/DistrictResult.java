// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.district.DistrictResult): the centre of a city or district.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictResult extends SearchResult {
    private final LatLng centerPt;

    DistrictResult(LatLng centerPt) {
        this.centerPt = centerPt;
        error = centerPt == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public LatLng getCenterPt() {
        return centerPt;
    }
}
