/*
 * Holds one album entry of a dating profile, either already on the server (url, big_url,
 * video_url, key) or still a local file in loaclUrl. It also keeps ints for id, type, status, sort
 * and mask status. It has the same address and size fields as PhotoBackData, adds the local and
 * state fields, and only stores values.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * A photo or video of a dating profile album; loaclUrl is the local file before upload.
 */
public class PhotoInfoEntity implements Serializable {

    /**
     * id, type, status, sort and maskStatus all start at 0 until set; the code gives none of their
     * values a meaning.
     */
    private int id;
    private int type;
    private int status;
    private int sort;
    private int maskStatus;
    private String url;
    private String big_url;
    private String video_url;
    private String key;
    /**
     * Spelt loaclUrl, so its accessors are getLoaclUrl and setLoaclUrl; renaming the field changes
     * those names.
     */
    private String loaclUrl;
    private int width;
    private int height;
    /**
     * A flag kept apart from video_url; it starts false and is not derived from any other field.
     */
    private boolean localVideo;

    public PhotoInfoEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getMaskStatus() {
        return maskStatus;
    }

    public void setMaskStatus(int maskStatus) {
        this.maskStatus = maskStatus;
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

    public String getLoaclUrl() {
        return loaclUrl;
    }

    public void setLoaclUrl(String loaclUrl) {
        this.loaclUrl = loaclUrl;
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

    public boolean isLocalVideo() {
        return localVideo;
    }

    public void setLocalVideo(boolean localVideo) {
        this.localVideo = localVideo;
    }
}
