/*
 * Wraps a response as an int flag, a message string and an AppCityListBean payload, keeping the
 * capitalised field names, each behind a plain getter and setter.
 */
package com.fy.yft.entiy;

public class GsonAppCityListBean {

    private int BFlag;
    private String Msg;
    private AppCityListBean TData;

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

    public AppCityListBean getTData() {
        return TData;
    }

    public void setTData(AppCityListBean TData) {
        this.TData = TData;
    }

}
