/*
 * Read-only id and name of one nearby city, filled by parsing.
 */
package com.fy.yft.entiy;

/**
 * 周边城市（/MiniAppProject/GetSurroundingCityList）。
 */
public class AppSurroundCityBeans {
    private String cityid;
    private String cityname;

    public String getCityid() { return cityid; }

    public String getCityname() { return cityname; }
}
