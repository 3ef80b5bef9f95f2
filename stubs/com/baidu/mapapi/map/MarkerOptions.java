// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MarkerOptions): what a new marker looks like and where it sits.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    int yOffset;
    boolean clickable = true;
    float scaleX = 1, scaleY = 1, alpha = 1;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions yOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public MarkerOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public MarkerOptions scaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public MarkerOptions scaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * 这个地图不可拖动标记，也不做三维效果：只记下设置
     */
    public MarkerOptions draggable(boolean draggable) {
        // In this stub, draggable and flat ignore their argument, unlike the Baidu SDK, where
        // MarkerOptions keeps both settings for the new marker.
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }
}
