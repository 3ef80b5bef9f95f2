/*
 * Carries city-picker data as two lists of CityInfoBean, hot_city and city_list, each null until
 * its setter is called.
 */
package com.fy.yft.entiy;

import java.util.List;

public class AppCityListBean {

    private List<CityInfoBean> hot_city;
    private List<CityInfoBean> city_list;

    public List<CityInfoBean> getHot_city() {
        return hot_city;
    }

    public void setHot_city(List<CityInfoBean> hot_city) {
        this.hot_city = hot_city;
    }

    public List<CityInfoBean> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<CityInfoBean> city_list) {
        this.city_list = city_list;
    }
}
