/*
 * Bundles the filter and search state for a contract performance view and makes it Parcelable so
 * it can be handed between Android components. The state covers the query date, area city,
 * maintain code, a column type, a time-range flag, the requested field, the keyword and store
 * details. writeToParcel and the Parcel constructor share one order that differs from the field
 * declaration order. requestField starts as ljqymds only when the object is built with the no-arg
 * constructor; a parcel overwrites it with whatever was written, including null.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 业绩签约， 横向栏 切换数据传参
 */
public class AppHousePerformanceContractCityTranParams implements Parcelable {

    /**
     * 查询日期
     */
    private String recordDate;   //格式：yyyy-MM-dd

    /**
     * 区域城市
     */
    private String areaCityCode;


    private String pmlsMaintainCode; //当前选择的 门店 code


    private boolean isLeiji; //时间范围 的 类型


    private int type; //当前打开的栏目

    /**
     * 搜索信息   字段，  筛选信息
     */
    private String requestField = "ljqymds";//默认 第一个栏目
    private String keyWord;  //搜索关键字

    /**
     * 录入
     */
    private String storeNo;//:  门店编号
    private String storeName;//:            门店名称，
    private String pmlsMaintainName;//:      维护号名称



    /**
     * Leaves type at 0, isLeiji false, and every string null except requestField.
     */
    public AppHousePerformanceContractCityTranParams() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is recordDate, requestField, keyWord, areaCityCode, pmlsMaintainCode,
        // pmlsMaintainName, storeNo and storeName, then type as an int and isLeiji as a byte; the
        // Parcel constructor must read in exactly this order.
        dest.writeString(this.recordDate);
        dest.writeString(this.requestField);
        dest.writeString(this.keyWord);
        dest.writeString(this.areaCityCode);
        dest.writeString(this.pmlsMaintainCode);
        dest.writeString(this.pmlsMaintainName);
        dest.writeString(this.storeNo);
        dest.writeString(this.storeName);
        dest.writeInt(this.type);
        dest.writeByte(this.isLeiji ? (byte) 1 : (byte) 0);
    }

    protected AppHousePerformanceContractCityTranParams(Parcel in) {
        // Mirrors writeToParcel step for step; isLeiji becomes true for any nonzero byte.
        this.recordDate = in.readString();
        this.requestField = in.readString();
        this.keyWord = in.readString();
        this.areaCityCode = in.readString();
        this.pmlsMaintainCode = in.readString();
        this.pmlsMaintainName = in.readString();
        this.storeNo = in.readString();
        this.storeName = in.readString();
        this.type = in.readInt();
        this.isLeiji = in.readByte() != 0;
    }

    /**
     * The Android framework looks this up by name; createFromParcel calls the constructor above,
     * and newArray returns an array of nulls.
     */
    public static final Creator<AppHousePerformanceContractCityTranParams> CREATOR = new Creator<AppHousePerformanceContractCityTranParams>() {
        @Override
        public AppHousePerformanceContractCityTranParams createFromParcel(Parcel source) {
            return new AppHousePerformanceContractCityTranParams(source);
        }

        @Override
        public AppHousePerformanceContractCityTranParams[] newArray(int size) {
            return new AppHousePerformanceContractCityTranParams[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLeiji() {
        return isLeiji;
    }

    /**
     * The setter drops the is prefix to match the getter isLeiji, so under JavaBeans naming the
     * property is leiji.
     */
    public void setLeiji(boolean leiji) {
        isLeiji = leiji;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRequestField() {
        return requestField;
    }

    public void setRequestField(String requestField) {
        this.requestField = requestField;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getAreaCityCode() {
        return areaCityCode;
    }

    public void setAreaCityCode(String areaCityCode) {
        this.areaCityCode = areaCityCode;
    }

    public String getPmlsMaintainCode() {
        return pmlsMaintainCode;
    }

    public void setPmlsMaintainCode(String pmlsMaintainCode) {
        this.pmlsMaintainCode = pmlsMaintainCode;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getPmlsMaintainName() {
        return pmlsMaintainName;
    }

    public void setPmlsMaintainName(String pmlsMaintainName) {
        this.pmlsMaintainName = pmlsMaintainName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
