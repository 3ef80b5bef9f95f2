/*
 * Plain holder pairing an int flag and a message with a payload of any type T; values are read and
 * written through getters and setters with no checks.
 */
package com.fy.companylibrary.entity;

public class CommonBean<T> {

    private int BFlag;
    private String Msg;
    private T TData;

    public int getBFlag() {
        return BFlag;
    }

    public void setBFlag(int BFlag) {
        this.BFlag = BFlag;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public T getTData() {
        return TData;
    }

    public void setTData(T TData) {
        this.TData = TData;
    }


}
