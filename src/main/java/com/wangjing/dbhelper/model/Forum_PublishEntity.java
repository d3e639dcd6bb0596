package com.wangjing.dbhelper.model;

/**
 * Row of the FORUM_PUBLISH_ENTITY table (greenDAO entity, see com.greendao.Forum_PublishEntityDao).
 */
public class Forum_PublishEntity {
    private Long id;

    public Forum_PublishEntity() {
    }

    public Forum_PublishEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
