// Stand-in for the Baidu map search SDK (not served): one place found.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Holds only a place's name, address and point; unset ones stay null.
 */
public class PoiInfo {

    private String name;
    private String address;
    private LatLng location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
