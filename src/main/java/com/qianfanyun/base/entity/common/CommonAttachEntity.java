/*
 * Describes one attachment of a post or reply. It holds an id, a type, several URL strings for
 * different renderings, a name, a num string, pixel size and a preview flag, all filled through
 * setters.
 */
package com.qianfanyun.base.entity.common;

import java.io.Serializable;

/**
 * An attachment (image, video or file) of a post or reply.
 */
public class CommonAttachEntity implements Serializable {

    /**
     * aid is an int id, which defaults to 0 when unset.
     */
    private int aid;
    /**
     * type is an int that tells image, video and file apart. No check here ties it to which URLs
     * are filled.
     */
    private int type;
    /**
     * The url fields are independent strings, and any of them may be null; nothing here falls back
     * from one to another.
     */
    private String url;
    private String url_little;
    private String origin_url;
    private String thumb_url;
    private String play_url;
    private String name;
    /**
     * num is kept as a String, not a number, so arithmetic on it needs a parse first.
     */
    private String num;
    /**
     * Width and height stay 0 when unset, so any aspect-ratio use has to guard against zero.
     */
    private int width;
    private int height;
    /**
     * The only boolean here. It defaults to false until setChooseForPreview(true) is called.
     */
    private boolean chooseForPreview;

    public CommonAttachEntity() {
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getOrigin_url() {
        return origin_url;
    }

    public void setOrigin_url(String origin_url) {
        this.origin_url = origin_url;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    public boolean isChooseForPreview() {
        return chooseForPreview;
    }

    public void setChooseForPreview(boolean chooseForPreview) {
        this.chooseForPreview = chooseForPreview;
    }
}
