/*
 * Adds the stored cookie string to every outgoing request, replacing any Cookie header the request
 * already had; when nothing is stored the request goes out unchanged.
 */
package com.fy.yft.net.interceptor;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.companylibrary.config.Param;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求时带上保存的登录 Cookie（由 CookRespondInterceptor 保存在 "Cookie" 里）。
 */
public class CookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read again on every request, so a value saved by the response interceptor applies from
        // the next call on.
        String cookie = SharedPreferencesUtils.getInstance().getString(Param.Cookie);
        if (TextUtils.isEmpty(cookie)) {
            return chain.proceed(chain.request());
        }
        Request request = chain.request().newBuilder().header("Cookie", cookie).build();
        return chain.proceed(request);
    }
}
