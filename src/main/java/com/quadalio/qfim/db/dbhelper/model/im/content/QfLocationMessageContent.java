/*
 * Holds a location message's place name, address and coordinates, parsed by fastjson from the
 * content of a type 5 message.
 */
package com.quadalio.qfim.db.dbhelper.model.im.content;

/**
 * 位置消息内容（type 5），以 JSON 存在 QfMessage.content 中。
 */
public class QfLocationMessageContent {
    private String name;
    private String address;
    /**
     * lat and lng default to 0.0 when absent, which looks the same as a real zero coordinate.
     */
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
