/*
 * Gets the current Application by calling ActivityThread.currentApplication through reflection;
 * any reflective failure is rethrown as IllegalStateException.
 */
package com.fy.androidlibrary.utils;

import android.app.Application;
import android.content.Context;

/**
 * 库内无参工具（Toast、SharedPreferences、资源）使用的 Context：当前进程的 Application。
 */
public class ContextHolder {

    public static Context get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no current application", e);
        }
    }
}
