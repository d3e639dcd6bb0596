/*
 * Holds one saved photo or video entry: three address strings, a key, and an integer width and
 * height. It only stores and returns values.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * A photo or video of a saved dating profile.
 */
public class PhotoBackData implements Serializable {

    private String url;
    private String big_url;
    private String video_url;
    private String key;
    /**
     * width and height are ints that start at 0 until set, unlike the String w and h of
     * PaiImageEntity, so they can be used without parsing.
     */
    private int width;
    private int height;

    public PhotoBackData() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBig_url() {
        return big_url;
    }

    public void setBig_url(String big_url) {
        this.big_url = big_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
