/*
 * Holds a small and a large image URL with plain getters and setters; neither is checked or
 * defaulted, so either may be null.
 */
package com.fy.yft.entiy;

public class AppHouseDetailImageBean {
    private String picture_url;//小图的url
    private String picture_url_big;//大图的url

    public String getPicture_url() {
        return picture_url;
    }

    public String getPicture_url_big() {
        return picture_url_big;
    }

    public void setPicture_url_big(String picture_url_big) {
        this.picture_url_big = picture_url_big;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }
}
