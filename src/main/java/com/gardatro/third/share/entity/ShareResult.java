/*
 * Holds a share outcome as a status code and a message, with plain getters and setters.
 */
package com.gardatro.third.share.entity;

/**
 * 没有设置分享监听时，分享结果经 EventBus 发出：statusCode 0 成功，2 失败。
 */
public class ShareResult {
    private int statusCode;
    private String msg;

    public int getStatusCode() { return statusCode; }

    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }
}
