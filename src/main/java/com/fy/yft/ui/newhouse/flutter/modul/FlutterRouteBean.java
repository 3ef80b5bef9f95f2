/*
 * Builds the route description handed to a Flutter page: a route path plus a string-to-string map
 * of session and device values, read from shared preferences and the device. createRoute
 * serialises that bean straight to JSON with Gson. Callers who need more entries take the bean
 * from builderRoute, add them with addProperty, and serialise it themselves.
 */
package com.fy.yft.ui.newhouse.flutter.modul;

import android.content.Context;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class FlutterRouteBean {
    /**
     * "/" stays only on beans made with the public constructor; builderRoute always overwrites it.
     */
    private String routeType = "/";
    private Map<String, String> content = new HashMap<>();

    public FlutterRouteBean() {
    }

    public void addProperty(String key, String value) {
        content.put(key, value);
    }

    public static String createRoute(Context context, String routeType) {
        return new Gson().toJson(builderRoute(context, routeType));
    }

    public static FlutterRouteBean builderRoute(Context context, String routeType) {
        boolean isYI = SharedPreferencesUtils.getInstance().getBoolean("isYI", false);
        FlutterRouteBean bean = new FlutterRouteBean();
        bean.routeType = routeType;
        bean.content.put("accessToken", SharedPreferencesUtils.getInstance().getString("Cookie"));
        bean.content.put("appVersion", DeviceUtils.getVersionName(context));
        bean.content.put("deviceName", DeviceUtils.getDeviceBrand());
        bean.content.put("uniqueKey", SharedPreferencesUtils.getInstance().getString(Param.UNIQUE_ID));
        // Every value is a string: a stored isYI of true becomes "1", otherwise "0".
        bean.content.put("specialScreen", isYI ? "1" : "0");
        // The stored int is turned into text by concatenation, so 2 becomes "2".
        bean.content.put("apiEnvironment", SharedPreferencesUtils.getInstance().getInt(Param.URLTYPE) + "");
        bean.content.put("fangyouRelease", "1");
        return bean;
    }

}
