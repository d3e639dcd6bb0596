/*
 * Serializable record of a voice clip: its URL, accompanying text, and three int values for attach
 * time, status and deletion. Nothing here validates them, and unset ints read as 0.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * The voice introduction of a dating profile.
 */
public class AudioInfoEntity implements Serializable {

    private String url;
    private String txt;
    /**
     * A plain int with no unit conversion here; its unit is whatever the value was filled with.
     */
    private int attach_time;
    private int status;
    private int is_delete;

    public AudioInfoEntity() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getAttach_time() {
        return attach_time;
    }

    public void setAttach_time(int attach_time) {
        this.attach_time = attach_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }
}
