/*
 * Opens the system location settings for a result, so the caller can recheck location in
 * onActivityResult under the same requestCode.
 */
package com.fy.yft.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * 定位服务。
 */
public class GpsUtil {

    /**
     * 打开系统的定位服务设置，返回时以 requestCode 回到 onActivityResult。
     */
    public static void goOpenGps(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
