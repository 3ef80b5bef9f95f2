/*
 * Request body for the home page data, holding city, brand and project ids. Brand and project can
 * be read back, but city is write-only.
 */
package com.fy.yft.entiy;

/**
 * 首页信息查询参数（MiniAppProject/GetMainResult）。
 */
public class AppHomeQueryParams {
    private String city_id;
    private String brand_id;
    private String project_id;

    public void setCity_id(String city_id) { this.city_id = city_id; }

    public String getBrand_id() { return brand_id; }

    public void setBrand_id(String brand_id) { this.brand_id = brand_id; }

    public String getProject_id() { return project_id; }

    public void setProject_id(String project_id) { this.project_id = project_id; }
}
