/*
 * Adds three headers to every outgoing OkHttp request, naming the platform, the app version and
 * the device brand. The version and brand are read once in the constructor and reused for every
 * request.
 */
package com.fy.yft.net.interceptor;

import android.content.Context;

import com.fy.androidlibrary.utils.DeviceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取设备信息拦截器
 */
public class DeviceInfoInterceptor implements Interceptor {
    private String versionName;
    private String brand;

    public DeviceInfoInterceptor(Context context) {
        versionName = DeviceUtils.getVersionName(context);
        brand = DeviceUtils.getDeviceBrand();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // newBuilder starts from the original request, so its existing headers are kept; addHeader
        // appends, so a header of the same name set earlier would appear twice.
        requestBuilder.addHeader("YouFangTong-App-Device", "ANDROID");
        requestBuilder.addHeader("YouFangTong-App-Version", versionName);
        requestBuilder.addHeader("YouFangTong-Device-Name", brand);
        Response response = chain.proceed(requestBuilder.build());
        return response;
    }
}
