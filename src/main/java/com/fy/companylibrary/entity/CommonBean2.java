/*
 * Carries the same flag, message and payload as CommonBean, but its fields and accessors are
 * spelled in lower case, so name-based mapping sees bflag, msg and tdata instead.
 */
package com.fy.companylibrary.entity;

public class CommonBean2<T> {

    private int bflag;
    private T tdata;
    private String msg;

    public int getBflag() {
        return bflag;
    }

    public void setBflag(int bflag) {
        this.bflag = bflag;
    }

    public T getTdata() {
        return tdata;
    }

    public void setTdata(T tdata) {
        this.tdata = tdata;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
