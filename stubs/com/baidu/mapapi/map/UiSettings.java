// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.UiSettings): which gestures the map answers.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean scrollEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    /**
     * 这个地图不旋转：只记下设置
     */
    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
