// Stand-in for the Baidu location SDK (not served; needs the device's radios and Baidu's
// servers): one location result. The stand-in client reports the device's own fix (type 61) or
// the "no fix" result (type 62, coordinates Double.MIN_VALUE).
package com.baidu.location;

public class BDLocation {

    /** Type of a failed fix: no location could be worked out. */
    public static final int TypeCriteriaException = 62;
    /** Type of a fix taken from the device's own location. */
    public static final int TypeGpsLocation = 61;

    private int locType = TypeCriteriaException;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String addrStr;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    /** the address the map service gives for the fix (the stand-in client asks it when the address is needed) */
    public void setAddress(String addrStr, String province, String city, String district) {
        this.addrStr = addrStr;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }
}
