/*
 * Holds a nullable Long row id, a nullable Long forumPublish reference and a path string, with a
 * no-arg constructor, an all-fields constructor and plain getters and setters.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the FORUM_IMAGE_PATH_ENTITY table (greenDAO entity, see com.greendao.ForumImagePathEntityDao).
 */
public class ForumImagePathEntity {
    private Long id;
    private Long forumPublish;
    private String path;

    public ForumImagePathEntity() {
    }

    /**
     * Stores the arguments as given, with no check.
     */
    public ForumImagePathEntity(Long id, Long forumPublish, String path) {
        this.id = id;
        this.forumPublish = forumPublish;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getForumPublish() {
        return forumPublish;
    }

    public void setForumPublish(Long forumPublish) {
        this.forumPublish = forumPublish;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
