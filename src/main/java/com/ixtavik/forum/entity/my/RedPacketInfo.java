/*
 * Holds one red packet's display and state data: brand text and logo, cover, notice, name, packet
 * and user envelope ids, an int status, an open flag, and source and scheme strings. Apart from
 * three defaults, every member is a plain field with a getter and setter and no checks.
 */
package com.ixtavik.forum.entity.my;

public class RedPacketInfo {
    private String brand_desc;
    private String brand_logo;
    private String cover;
    private String notice;
    private int packetId;
    private String packetName;
    private int status;
    /**
     * Starts false. The getter is isOpen() and the setter is setOpen(boolean), dropping the "is"
     * prefix from the setter name, so code looking for getIsOpen or setIsOpen will not find them.
     */
    private boolean isOpen = false;
    /**
     * source and scheme start as empty strings, so their getters return "" on a fresh object.
     * setSource(null) or setScheme(null) replaces that with null.
     */
    private String source = "";
    private String scheme = "";
    private int user_envelope_id;

    public String getBrand_desc() {
        return brand_desc;
    }

    public String getBrand_logo() {
        return brand_logo;
    }


    public String getCover() {
        return cover;
    }

    public String getNotice() {
        return notice;
    }

    public int getPacketId() {
        return packetId;
    }

    public String getPacketName() {
        return packetName;
    }

    public String getScheme() {
        return scheme;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getUser_envelope_id() {
        return user_envelope_id;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setBrand_desc(String brand_desc) {
        this.brand_desc = brand_desc;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPacketId(int packetId) {
        this.packetId = packetId;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_envelope_id(int user_envelope_id) {
        this.user_envelope_id = user_envelope_id;
    }
}
