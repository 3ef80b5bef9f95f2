// Stand-in for the Baidu location SDK (com.baidu.location.Address): the structured address of a location.
package com.baidu.location;

public class Address {
    public final String country, province, city, district, town, street, streetNumber;

    Address(String country, String province, String city, String district, String town, String street, String streetNumber) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.town = town;
        this.street = street;
        this.streetNumber = streetNumber;
    }
}
