package com.fy.androidlibrary.utils;

import org.json.JSONObject;

public class JsonUtil {

    /**
     * 取 key 对应的值，没有该 key 或 json 为 null 时返回 null
     */
    public static Object getValue(JSONObject json, String key) {
        if (json == null || key == null || !json.has(key)) {
            return null;
        }
        return json.opt(key);
    }
}
