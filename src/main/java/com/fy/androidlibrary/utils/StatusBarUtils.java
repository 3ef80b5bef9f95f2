/*
 * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
 * when no resource id is found.
 */
package com.fy.androidlibrary.utils;

import android.app.Activity;

public class StatusBarUtils {

    /**
     * 状态栏高度（px），取系统 status_bar_height
     */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
