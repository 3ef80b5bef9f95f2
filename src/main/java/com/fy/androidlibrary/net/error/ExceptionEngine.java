/*
 * Turns a Throwable from a request into a message for the user and an error code. Both methods
 * test the same exception categories in the same order, so one exception gets a matching text and
 * code.
 */
package com.fy.androidlibrary.net.error;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 把请求中的异常转成提示文字和错误码
 */
public class ExceptionEngine {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = -1;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = -2;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = -3;

    /**
     * 提示文字：业务异常取服务端提示，HTTP 错误带状态码，其余按类型给出固定文字
     */
    public static String handleException(Throwable e) {
        // NetException is tested first so business errors keep the server text, e.g.
        // NetException(1001, msg) gives msg and code 1001.
        if (e instanceof NetException) {
            return e.getMessage();
        } else if (e instanceof HttpException) {
            // The HTTP status goes into both text and code, e.g. a 404 response gives 网络错误(404)
            // and 404.
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return "数据解析错误";
        }
        // Types not matched above show their own message; a null exception or a null message gives
        // 未知错误.
        return e == null || e.getMessage() == null ? "未知错误" : e.getMessage();
    }

    /**
     * 错误码：业务异常取业务码，HTTP 错误取状态码，网络错误 -3，解析错误 -2，其余 -1
     */
    public static int handleExceptionCode(Throwable e) {
        if (e instanceof NetException) {
            return ((NetException) e).getCode();
        } else if (e instanceof HttpException) {
            return ((HttpException) e).code();
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
            return NETWORK_ERROR;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return PARSE_ERROR;
        }
        // Also the result for null and for any type not matched above.
        return UNKNOWN;
    }
}
