/*
 * Holds one follow record as two plain strings, a message and a time, each behind a getter and
 * setter with no parsing or checks.
 */
package com.fy.yft.entiy;

public class FollowBean {

    private String follow_msg;
    private String follow_time;

    public String getFollow_msg() {
        return follow_msg;
    }

    public void setFollow_msg(String follow_msg) {
        this.follow_msg = follow_msg;
    }

    public String getFollow_time() {
        return follow_time;
    }

    public void setFollow_time(String follow_time) {
        this.follow_time = follow_time;
    }
}
