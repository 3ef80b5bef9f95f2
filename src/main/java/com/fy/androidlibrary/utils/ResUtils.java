/*
 * Lazily created singleton that reads a string-array resource through the context returned by
 * ContextHolder.get() and wraps it in a fixed-size List backed by that array.
 */
package com.fy.androidlibrary.utils;

import java.util.Arrays;
import java.util.List;

/**
 * 读取应用资源
 */
public class ResUtils {

    private static ResUtils instance;

    public static synchronized ResUtils getInstance() {
        if (instance == null) {
            instance = new ResUtils();
        }
        return instance;
    }

    public List<String> getStringArray(int resId) {
        return Arrays.asList(ContextHolder.get().getResources().getStringArray(resId));
    }
}
