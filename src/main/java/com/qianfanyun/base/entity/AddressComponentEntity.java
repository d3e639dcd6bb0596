/*
 * A serializable holder for province, city and district strings. Each field stays null until its
 * setter is called, and the no-argument constructor leaves them all unset.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * The parts of an address.
 */
public class AddressComponentEntity implements Serializable {

    private String province;
    private String city;
    private String district;

    public AddressComponentEntity() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
