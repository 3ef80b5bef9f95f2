/*
 * Supplies an OkHttp interceptor that logs each request and its response through JLog under the
 * tag OkHttp.
 */
package com.fy.androidlibrary.net;

import com.fy.androidlibrary.utils.JLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class OkHttp {

    /**
     * Upper limit on how many response body bytes are copied for the log, 1 MiB.
     */
    private static final long MAX_LOG_BODY = 1024 * 1024;

    /**
     * 打印请求（方法、地址、请求体）与响应（状态码、耗时、响应体）的拦截器，不消费响应体
     */
    public static Interceptor getLogInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
                RequestBody body = request.body();
                // Multipart bodies are logged by their length only; any other body is written out
                // and logged as UTF-8 text.
                if (body != null && body.contentType() != null && "multipart".equals(body.contentType().type())) {
                    sb.append(" (multipart ").append(body.contentLength()).append(" bytes)");
                } else if (body != null) {
                    Buffer buffer = new Buffer();
                    // Writes into a local buffer used only for the log; the request passed to
                    // proceed is the same object.
                    body.writeTo(buffer);
                    sb.append('\n').append(buffer.readUtf8());
                }
                JLog.d("OkHttp", sb.toString());
                long start = System.nanoTime();
                Response response;
                try {
                    response = chain.proceed(request);
                } catch (IOException e) {
                    JLog.d("OkHttp", "<-- HTTP FAILED: " + e);
                    // Logs the failure and then rethrows, so callers still receive the original
                    // IOException.
                    throw e;
                }
                // Nanoseconds divided by 1,000,000 give milliseconds, so 250,000,000 ns is logged
                // as 250ms.
                long ms = (System.nanoTime() - start) / 1000000;
                // peekBody reads a copy of at most MAX_LOG_BODY bytes, so the body of the returned
                // response can still be read by the caller.
                JLog.d("OkHttp", "<-- " + response.code() + ' ' + request.url() + " (" + ms + "ms)\n"
                        + response.peekBody(MAX_LOG_BODY).string());
                return response;
            }
        };
    }
}
