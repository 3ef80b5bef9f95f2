/*
 * Process-wide factory of Retrofit service proxies. The configuration methods change the shared
 * OkHttp builder or the base URL and drop the cached Retrofit. creatService then rebuilds it
 * lazily from the current settings, while services created earlier keep the old client.
 */
package com.fy.companylibrary.net;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 全局网络客户端：一个 OkHttp（拦截器、超时）加 Retrofit（Gson 解析、RxJava2 返回）。
 * 改动拦截器、地址或超时后，下次 creatService 时重建。
 */
public class CompanyClient {
    private static final CompanyClient INSTANCE = new CompanyClient();

    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private String baseUrl;
    private Retrofit retrofit;

    public static CompanyClient getInstance() {
        return INSTANCE;
    }

    public CompanyClient addInterceptor(Interceptor interceptor) {
        // Interceptors add up in call order; nothing here removes one.
        builder.addInterceptor(interceptor);
        retrofit = null;
        return this;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = null;
    }

    /**
     * 连接、读、写超时，单位秒
     */
    public CompanyClient setTimeOut(int seconds) {
        builder.connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS);
        retrofit = null;
        return this;
    }

    /**
     * Synchronized, so concurrent first calls build a single Retrofit. setBaseUrl must have been
     * called first, because Retrofit rejects a null base URL.
     */
    public synchronized <T> T creatService(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
