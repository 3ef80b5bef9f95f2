/*
 * Adds a city_id string, with a getter and setter, to what PageParams already carries.
 */
package com.fy.yft.entiy;

public class AppHouseDetailStateParams extends PageParams {

    private String city_id;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
