/*
 * Checks each response for the login-expired flag without consuming the body, then returns the
 * response untouched so normal handling still runs.
 */
package com.fy.yft.net.interceptor;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.companylibrary.config.Param;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 登录失效：JSON 响应的 BFlag 为 LOGIN_OUT 时在总线上发出 "LOGINOUT"，
 * 我的页（PersonFragment）收到后退出登录。响应本身原样交回。
 */
public class LoginOutRespondInterceptor implements Interceptor {
    /**
     * 登录失效（Cookie 无效或已过期）的 BFlag
     */
    public static final int LOGIN_OUT = 20;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        MediaType type = response.body() == null ? null : response.body().contentType();
        // Only bodies whose media subtype is exactly json are parsed; every other response passes
        // through unchecked.
        if (type != null && "json".equals(type.subtype())) {
            try {
                // peekBody reads a copy, so the caller can still read the real body;
                // Long.MAX_VALUE means the whole body is held in memory.
                JsonElement element = JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string());
                JsonElement flag = element.isJsonObject() ? ((JsonObject) element).get("BFlag") : null;
                // A string flag such as "20" also matches, while a non-numeric flag such as "abc"
                // makes getAsInt throw, and the catch below swallows that.
                if (flag != null && flag.isJsonPrimitive() && flag.getAsInt() == LOGIN_OUT) {
                    BusFactory.getBus().post(Param.LOGINOUT);
                }
            } catch (RuntimeException e) {
                // 不是合法的 JSON 信封，不处理
            }
        }
        return response;
    }
}
