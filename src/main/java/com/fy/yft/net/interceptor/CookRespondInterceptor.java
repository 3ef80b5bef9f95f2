/*
 * Runs after the network call and rewrites the stored cookie string only when the response carries
 * Set-Cookie headers. The stored pairs are parsed first and the new pairs applied after them, so
 * the LinkedHashMap keeps each name at its first position while the later value wins. Example:
 * stored "a=1; b=2" plus Set-Cookie "b=3; Path=/" gives "a=1; b=3".
 */
package com.fy.yft.net.interceptor;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 保存响应里的 Set-Cookie：把每个 cookie 的 name=value 并入 "Cookie"，同名的被新值替换，
 * 结果形如 "a=1; b=2"，供 CookiesInterceptor 发送、启动页判断是否登录、Flutter 作为 accessToken。
 */
public class CookRespondInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            Map<String, String> cookies = new LinkedHashMap<>();
            // Seeding the map with the saved pairs keeps cookies that the server did not resend
            // this time.
            put(cookies, SharedPreferencesUtils.getInstance().getString(Param.Cookie));
            for (String setCookie : setCookies) {
                // 属性（Path、Expires…）在第一个 ";" 之后，只取 name=value
                put(cookies, setCookie.split(";")[0]);
            }
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                if (builder.length() > 0) builder.append("; ");
                builder.append(entry.getKey()).append('=').append(entry.getValue());
            }
            SharedPreferencesUtils.getInstance().putString(Param.Cookie, builder.toString());
        }
        return response;
    }

    private static void put(Map<String, String> cookies, String pairs) {
        // A null or empty stored cookie adds nothing to the map.
        if (TextUtils.isEmpty(pairs)) return;
        for (String pair : pairs.split(";")) {
            int index = pair.indexOf('=');
            // index > 0 skips pieces with no '=' or an empty name, such as a bare flag or "=x";
            // the value may be empty, so "a=" stores a with an empty value.
            if (index > 0) cookies.put(pair.substring(0, index).trim(), pair.substring(index + 1).trim());
        }
    }
}
