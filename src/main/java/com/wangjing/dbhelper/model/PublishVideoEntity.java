/*
 * Describes one video by url, width w, height h and time_length, with a Long id. Pai_PublishEntity
 * refers to this id through its video key. Only getters and setters, no checks.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the PUBLISH_VIDEO_ENTITY table (greenDAO entity, see com.greendao.PublishVideoEntityDao).
 */
public class PublishVideoEntity {
    /**
     * Pai_PublishEntity.setPublishVideoEntity copies this value into its video field. If it is
     * still null, that link becomes null as well.
     */
    private Long id;
    private String url;
    private int w;
    private int h;
    private int time_length;

    public PublishVideoEntity() {
    }

    public PublishVideoEntity(Long id, String url, int w, int h, int time_length) {
        this.id = id;
        this.url = url;
        this.w = w;
        this.h = h;
        this.time_length = time_length;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getTime_length() {
        return time_length;
    }

    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }
}
