/*
 * One system message with its type, text, send time as a string and read status, all read-only
 * from parsing.
 */
package com.fy.yft.entiy;

/**
 * 系统消息（/MiniAppMyPanel/GetMyMsgList）。
 */
public class MyMsgBean {
    private String type;
    private String content;
    private String send_time;
    private int read_status;//1 已读

    public String getType() { return type; }

    public String getContent() { return content; }

    public String getSend_time() { return send_time; }

    public int getRead_status() { return read_status; }
}
