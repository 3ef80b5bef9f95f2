/*
 * A person or store found by search in contract performance, with maintainer, city and store
 * fields. It has only getters, so values come from parsing or from a parcel. All six strings go
 * through the parcel in one fixed order.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 框架签约业绩里搜索到的人员或门店；点选后以 "TRAN" 传给结果页，所以是 Parcelable。
 */
public class AppPerformanceContractPersonSearchInfoBean implements Parcelable {
    private String pmlsMaintainCode;
    private String pmlsMaintainName;
    private String areaCityCode;
    private String areaCityName;
    private String storeNo;
    private String storeName;

    public String getPmlsMaintainCode() { return pmlsMaintainCode; }

    public String getPmlsMaintainName() { return pmlsMaintainName; }

    public String getAreaCityCode() { return areaCityCode; }

    public String getAreaCityName() { return areaCityName; }

    public String getStoreNo() { return storeNo; }

    public String getStoreName() { return storeName; }

    /**
     * Reads the six strings in exactly the order writeToParcel writes them; a mismatch shifts
     * every later field into the wrong slot.
     */
    protected AppPerformanceContractPersonSearchInfoBean(Parcel in) {
        pmlsMaintainCode = in.readString();
        pmlsMaintainName = in.readString();
        areaCityCode = in.readString();
        areaCityName = in.readString();
        storeNo = in.readString();
        storeName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pmlsMaintainCode);
        dest.writeString(pmlsMaintainName);
        dest.writeString(areaCityCode);
        dest.writeString(areaCityName);
        dest.writeString(storeNo);
        dest.writeString(storeName);
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so
     * neither its name nor its modifiers may change.
     */
    public static final Creator<AppPerformanceContractPersonSearchInfoBean> CREATOR = new Creator<AppPerformanceContractPersonSearchInfoBean>() {
        @Override
        public AppPerformanceContractPersonSearchInfoBean createFromParcel(Parcel in) { return new AppPerformanceContractPersonSearchInfoBean(in); }

        @Override
        public AppPerformanceContractPersonSearchInfoBean[] newArray(int size) { return new AppPerformanceContractPersonSearchInfoBean[size]; }
    };
}
