// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Marker): an icon at a point of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    int yOffset;
    boolean clickable = true;
    float scaleX = 1, scaleY = 1, alpha = 1;

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) {
            map.invalidate();
        }
    }
}
