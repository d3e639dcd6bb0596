/*
 * Holds a type 4 (video) message's file and cover addresses, dimensions, length, size and the
 * local file and cover paths, parsed by fastjson from the message content. Keys follow the
 * accessor names, so local_path and local_cover match JSON keys with the same spelling.
 */
package com.quadalio.qfim.db.dbhelper.model.im.content;

/**
 * 视频消息内容（type 4），以 JSON 存在 QfMessage.content 中。
 */
public class QfVideoMessageContent {
    private String url;
    private String cover;
    private int width;
    private int height;
    /**
     * length is an int with no unit fixed here; like the other numbers, it reads as 0 when the
     * JSON lacks it.
     */
    private int length;
    private long size;
    private String local_path;
    private String local_cover;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public String getLocal_cover() {
        return local_cover;
    }

    public void setLocal_cover(String local_cover) {
        this.local_cover = local_cover;
    }
}
