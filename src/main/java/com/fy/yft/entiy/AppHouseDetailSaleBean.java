/*
 * Describes one sale listing (name, sale status, two image URLs, area and price figures, and a
 * type label) and makes it Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor walk the same order: four strings, four floats, then
 * type_kind, and the two methods must change together. Unset float fields default to 0, while
 * unset strings default to null.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class AppHouseDetailSaleBean implements Parcelable {
    private String name;//名称
    private String house_sale_status;//房源状态
    private String picture_url;//图片的url
    private String picture_url_big;//大图的url
    /**
     * Area and price are independent floats; nothing here enforces min_area_size <= area_size or
     * house_min_price <= house_max_price.
     */
    private float min_area_size;//面积的最小值
    private float area_size;//面积的值
    private float house_min_price;//价格的最小值
    private float house_max_price;//价格的最大值
    private String type_kind;//特惠之类的

    public String getPicture_url_big() {
        return picture_url_big;
    }

    public void setPicture_url_big(String picture_url_big) {
        this.picture_url_big = picture_url_big;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHouse_sale_status() {
        return house_sale_status;
    }

    public void setHouse_sale_status(String house_sale_status) {
        this.house_sale_status = house_sale_status;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public float getMin_area_size() {
        return min_area_size;
    }

    public void setMin_area_size(float min_area_size) {
        this.min_area_size = min_area_size;
    }

    public float getArea_size() {
        return area_size;
    }

    public void setArea_size(float area_size) {
        this.area_size = area_size;
    }

    public float getHouse_min_price() {
        return house_min_price;
    }

    public void setHouse_min_price(float house_min_price) {
        this.house_min_price = house_min_price;
    }

    public float getHouse_max_price() {
        return house_max_price;
    }

    public void setHouse_max_price(float house_max_price) {
        this.house_max_price = house_max_price;
    }

    public String getType_kind() {
        return type_kind;
    }

    public void setType_kind(String type_kind) {
        this.type_kind = type_kind;
    }


    public AppHouseDetailSaleBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and floats are interleaved, so an order mismatch with the reader would do more
        // than swap text: readFloat would consume data meant for a string. For example, inserting
        // a string write before min_area_size without the matching read makes every following
        // value wrong.
        dest.writeString(this.name);
        dest.writeString(this.house_sale_status);
        dest.writeString(this.picture_url);
        dest.writeString(this.picture_url_big);
        dest.writeFloat(this.min_area_size);
        dest.writeFloat(this.area_size);
        dest.writeFloat(this.house_min_price);
        dest.writeFloat(this.house_max_price);
        dest.writeString(this.type_kind);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Reads back in writeToParcel's order; floats come back exactly as written, since writeFloat
     * stores the raw 32-bit value.
     */
    protected AppHouseDetailSaleBean(Parcel in) {
        this.name = in.readString();
        this.house_sale_status = in.readString();
        this.picture_url = in.readString();
        this.picture_url_big = in.readString();
        this.min_area_size = in.readFloat();
        this.area_size = in.readFloat();
        this.house_min_price = in.readFloat();
        this.house_max_price = in.readFloat();
        this.type_kind = in.readString();
    }

    /**
     * The Android framework requires this field under this exact name to recreate instances and
     * arrays of this type from a Parcel.
     */
    public static final Parcelable.Creator<AppHouseDetailSaleBean> CREATOR = new Parcelable.Creator<AppHouseDetailSaleBean>() {
        @Override
        public AppHouseDetailSaleBean createFromParcel(Parcel source) {
            return new AppHouseDetailSaleBean(source);
        }

        @Override
        public AppHouseDetailSaleBean[] newArray(int size) {
            return new AppHouseDetailSaleBean[size];
        }
    };
}
