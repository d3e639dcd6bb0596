package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * Where the start page sends the user, and for how long.
 */
public class Dispatch implements Serializable {

    private String url;
    private String time;

    public Dispatch() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
