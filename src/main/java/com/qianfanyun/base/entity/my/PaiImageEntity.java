package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * An image of a feed item in the user's own list (w and h as the server sends them).
 */
public class PaiImageEntity implements Serializable {

    private String url;
    private String w;
    private String h;

    public PaiImageEntity() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }
}
