/*
 * Holds one city's identity, display name, pinyin, project count and hot and pinned markers, and
 * makes it both parcelable and cloneable. The pinned marker is a nullable Boolean: isTop() reads a
 * missing value as false, and the parcel stores it as a value so that null survives a round trip.
 * toString shows the city name, or an empty string when it is unset.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

public class CityInfoBean implements Parcelable, Cloneable {


    /**
     * city_code  : CQ158688898901
     * cityname   : 重庆市
     * cityid     : 158688898901
     * id         : 59
     * project_num: 0
     * pinyin     : chongqingshi
     * hot_status  0. 正常状态       1：热门状态
     */
    public CityInfoBean() {
    }
    public int getHot_status() {
        return hot_status;
    }
    public void setHot_status(int hot_status) {
        this.hot_status = hot_status;
    }

    private int hot_status;

    /**
     * Returns false when isTop is null, so callers never unbox a null.
     */
    public boolean isTop() {
        return isTop == null ? false : isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    private Boolean isTop;

    private String cityname;
    private String cityid;
    private String id;
    private String project_num;
    private String pinyin;
    private String city_code;

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProject_num() {
        return project_num;
    }

    public void setProject_num(String project_num) {
        this.project_num = project_num;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes hot_status, the six Strings, then isTop; the Parcel constructor reads in exactly that
     * order, so any change must be made at both ends.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hot_status);
        dest.writeString(this.cityname);
        dest.writeString(this.cityid);
        dest.writeString(this.id);
        dest.writeString(this.project_num);
        dest.writeString(this.pinyin);
        dest.writeString(this.city_code);
        // writeValue tags the Boolean with its type, which lets null be written and read back as
        // null rather than false.
        dest.writeValue(this.isTop);
    }

    protected CityInfoBean(Parcel in) {
        this.hot_status = in.readInt();
        this.cityname = in.readString();
        this.cityid = in.readString();
        this.id = in.readString();
        this.project_num = in.readString();
        this.pinyin = in.readString();
        this.city_code = in.readString();
        this.isTop = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CityInfoBean> CREATOR = new Parcelable.Creator<CityInfoBean>() {
        @Override
        public CityInfoBean createFromParcel(Parcel source) {
            return new CityInfoBean(source);
        }

        @Override
        public CityInfoBean[] newArray(int size) {
            return new CityInfoBean[size];
        }
    };

    @Override
    public String toString() {
        return cityname == null ? "" : cityname;
    }

    /**
     * Shallow copy from Object.clone; every field is an int, a String or a Boolean, all immutable,
     * so the copy's setters never touch the original. Because the class implements Cloneable, the
     * declared exception is not raised.
     */
    @Override
    public CityInfoBean clone() throws CloneNotSupportedException {
        return (CityInfoBean) super.clone();
    }

}
