/*
 * A store point on the map, read-only and carried as a Parcelable with eight strings. Coordinates
 * are strings, so callers must parse them before use.
 */
package com.fy.yft.entiy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地图上的一个门店点；放在标注的 extraInfo 里（"TRAN"），所以是 Parcelable。
 */
public class MapHouseInfoBean implements Parcelable {
    private String id;
    private String name;
    /**
     * Kept as a string, so a value that isn't a number only fails where it is parsed.
     */
    private String latitude;
    private String longitude;
    private String storeNo;
    private String addressDetail;
    private String isFyStoreStr;//"1" 房友
    private String frameContractStateStr;//已签、未签

    public String getId() { return id; }

    public String getName() { return name; }

    public String getLatitude() { return latitude; }

    public String getLongitude() { return longitude; }

    public String getStoreNo() { return storeNo; }

    public String getAddressDetail() { return addressDetail; }

    public String getIsFyStoreStr() { return isFyStoreStr; }

    public String getFrameContractStateStr() { return frameContractStateStr; }

    /**
     * Reads the eight strings in the exact order writeToParcel writes them; a new field must be
     * added at the same position in both.
     */
    protected MapHouseInfoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        storeNo = in.readString();
        addressDetail = in.readString();
        isFyStoreStr = in.readString();
        frameContractStateStr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(storeNo);
        dest.writeString(addressDetail);
        dest.writeString(isFyStoreStr);
        dest.writeString(frameContractStateStr);
    }

    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Android finds this field by its name to rebuild the object from a Bundle, so the name must
     * stay CREATOR.
     */
    public static final Creator<MapHouseInfoBean> CREATOR = new Creator<MapHouseInfoBean>() {
        @Override
        public MapHouseInfoBean createFromParcel(Parcel in) { return new MapHouseInfoBean(in); }

        @Override
        public MapHouseInfoBean[] newArray(int size) { return new MapHouseInfoBean[size]; }
    };
}
