/*
 * Holds one image entry of a new feed item as a url string and two ints named w and h; instances
 * fill the attaches list of Pai_Upload_Parmer_Entity.
 */
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

/**
 * An image or video cover of a new feed item.
 */
public class Pai_Publish_ImagesEntity implements Serializable {

    private String url;
    private int w;
    private int h;

    public Pai_Publish_ImagesEntity() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}
