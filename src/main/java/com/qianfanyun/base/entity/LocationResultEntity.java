/*
 * Holds one position as two double coordinates and six address strings. Setters store values
 * unchanged and getters return them, with the coordinates boxed on the way out.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A located position with its address parts.
 */
public class LocationResultEntity implements Serializable {

    /**
     * A primitive, so it is 0.0 rather than null when never set; a reading of 0.0 cannot be told
     * apart from an unset one.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String city;
    private String cityCode;
    private String province;
    private String district;
    private String adCode;

    public LocationResultEntity() {
    }

    /**
     * Autoboxes the primitive into a Double, which is never null here. Compare two results with
     * equals or doubleValue, because == on Double objects compares references.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
