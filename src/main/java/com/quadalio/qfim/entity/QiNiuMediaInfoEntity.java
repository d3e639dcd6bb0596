/*
 * Describes one uploaded file: its storage key, its dimensions for an image or video, its access
 * address and, for a video, its cover address.
 */
package com.quadalio.qfim.entity;

/**
 * 上传完成的一个文件：存储 key、宽高（图片、视频）、访问地址和视频封面地址。
 */
public class QiNiuMediaInfoEntity {
    private String key;
    /**
     * Width and height remain 0 when they are not set.
     */
    private int width;
    private int height;
    private String url;
    private String thumbnailUrl;

    public QiNiuMediaInfoEntity() {
    }

    /**
     * Sets all five fields at once; the empty constructor and setters allow an instance to be
     * filled field by field instead.
     */
    public QiNiuMediaInfoEntity(String key, int width, int height, String url, String thumbnailUrl) {
        this.key = key;
        this.width = width;
        this.height = height;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
