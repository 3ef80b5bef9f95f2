// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.district.DistrictSearchOption): a city and optional district.
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {
    String cityName, districtName;

    public DistrictSearchOption cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public DistrictSearchOption districtName(String districtName) {
        this.districtName = districtName;
        return this;
    }
}
