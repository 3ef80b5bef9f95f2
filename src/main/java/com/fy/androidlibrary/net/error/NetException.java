/*
 * Unchecked exception carrying a business code beside its message; ExceptionEngine reads both.
 */
package com.fy.androidlibrary.net.error;

/**
 * 接口返回失败（业务码不为成功）时抛出的异常，带业务码和服务端提示
 */
public class NetException extends RuntimeException {

    private final int code;

    public NetException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
