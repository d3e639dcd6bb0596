/*
 * Describes a packet for display as a plain mutable bean: eleven fields, each with a getter and
 * setter, and no checks or derived values. Unset ints read 0 and unset strings read null.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * A red packet as the open dialog shows it: its cover, sponsor, state and where it came from.
 */
public class Envelope_skin implements Serializable {

    /**
     * Two separate int ids are kept, user_envelope_id and packetId; both read 0 when unset, so 0
     * cannot tell a real id from a missing one.
     */
    private int user_envelope_id;
    private int packetId;
    private String packetName;
    private String source;
    /**
     * Kept as a raw String; nothing here parses or checks it.
     */
    private String scheme;
    /**
     * An int code with no named constants here; its values are only what the sender sets.
     */
    private int status;
    private String notice;
    private String cover;
    /**
     * An int beside the String cover; the class does not relate the two, so changing one leaves
     * the other as it was.
     */
    private int cover_theme;
    private String brand_logo;
    private String brand_desc;

    public Envelope_skin() {
    }

    public int getUser_envelope_id() {
        return user_envelope_id;
    }

    public void setUser_envelope_id(int user_envelope_id) {
        this.user_envelope_id = user_envelope_id;
    }

    public int getPacketId() {
        return packetId;
    }

    public void setPacketId(int packetId) {
        this.packetId = packetId;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCover_theme() {
        return cover_theme;
    }

    public void setCover_theme(int cover_theme) {
        this.cover_theme = cover_theme;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public String getBrand_desc() {
        return brand_desc;
    }

    public void setBrand_desc(String brand_desc) {
        this.brand_desc = brand_desc;
    }
}
