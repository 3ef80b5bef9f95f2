/*
 * Singleton over one private SharedPreferences file named after the app package plus "_config".
 * Every getter and setter fetches that file again through sp(). Writes use apply(), so the new
 * value is visible to later reads at once, while the disk write finishes in the background.
 */
package com.fy.androidlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置存储。未存过的 key：getString 为 ""，getInt 为 0，getBoolean 为 false（或传入的默认值）
 */
public class SharedPreferencesUtils {

    private static SharedPreferencesUtils instance;

    public static synchronized SharedPreferencesUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtils();
        }
        return instance;
    }

    /**
     * Nothing is cached here, so every public method calls ContextHolder.get() and needs a usable
     * context at that moment.
     */
    private SharedPreferences sp() {
        Context context = ContextHolder.get();
        return context.getSharedPreferences(context.getPackageName() + "_config", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void remove(String key) {
        // Removing a key makes the getters fall back to their defaults again, for example "" for
        // getString.
        sp().edit().remove(key).apply();
    }
}
