/*
 * Thin wrappers over android.util.Log that use the tag JLog unless a tag is given.
 */
package com.fy.androidlibrary.utils;

import android.util.Log;

/**
 * 日志，统一 TAG
 */
public class JLog {

    private static final String TAG = "JLog";

    public static void v(String msg) {
        // String.valueOf turns a null message into "null", so Log never receives null.
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
