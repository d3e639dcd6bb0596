/*
 * A serializable data holder for one attachment: URLs of several sizes, a video URL, width and
 * height, text, an id and a direct string. Each field has a plain getter and setter, and no field
 * is derived from another.
 */
package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * An image or video of an album, with its big version and the feed item it belongs to.
 */
public class AttachesEntity implements Serializable {

    private String url;
    private String url_little;
    private String big_url;
    private String video_url;
    /**
     * Width and height stay 0 when never set. An integer ratio computed from them would then throw
     * ArithmeticException, so check before dividing.
     */
    private int width;
    private int height;
    private String content;
    /**
     * Defaults to 0 when never set, like the other int fields; the String fields default to null.
     */
    private int side_id;
    private String direct;

    public AttachesEntity() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_little() {
        return url_little;
    }

    public void setUrl_little(String url_little) {
        this.url_little = url_little;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSide_id() {
        return side_id;
    }

    public void setSide_id(int side_id) {
        this.side_id = side_id;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
