/*
 * Holds a row id, a Long paiPublish reference and a path string. It has the same shape as
 * ForumImagePathEntity, with paiPublish in place of forumPublish.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the IMAGE_PATH_ENTITY table (greenDAO entity, see com.greendao.ImagePathEntityDao).
 */
public class ImagePathEntity {
    private Long id;
    private Long paiPublish;
    private String path;

    public ImagePathEntity() {
    }

    /**
     * Stores all three arguments unchecked; null ids are kept.
     */
    public ImagePathEntity(Long id, Long paiPublish, String path) {
        this.id = id;
        this.paiPublish = paiPublish;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPaiPublish() {
        return paiPublish;
    }

    public void setPaiPublish(Long paiPublish) {
        this.paiPublish = paiPublish;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
