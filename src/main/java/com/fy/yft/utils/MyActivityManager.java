/*
 * Process-wide singleton holding the last activity passed to setCurrentActivity. The weak
 * reference lets that activity be garbage collected once destroyed.
 */
package com.fy.yft.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录当前处于前台（最近 onResume）的页面。
 */
public class MyActivityManager {
    private static final MyActivityManager INSTANCE = new MyActivityManager();
    private WeakReference<Activity> currentActivity;

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
