// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation): a location result; the stand-in location device
// always answers with the same fixed point (type 161 = success).
package com.baidu.location;

/**
 * A location with fixed values given only through its package-private constructor, whereas the
 * SDK's BDLocation has a public constructor and setters such as setLatitude.
 */
public class BDLocation {
    public static final int TypeNetWorkLocation = 161;

    private final double latitude, longitude;
    private final Address address;
    private final String cityCode;
    private final int locType;

    BDLocation(double latitude, double longitude, Address address, String cityCode, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.cityCode = cityCode;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.country + address.province + address.district + address.street + address.streetNumber;
    }

    public String getCountry() {
        return address.country;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getStreet() {
        return address.street;
    }

    public String getCityCode() {
        return cityCode;
    }
}
