/*
 * Holds a Long id, a Long itemId, an int type and a long duration with plain accessors.
 * AddImgTextEntity.getImagePath loads the rows whose itemId equals that entity's id.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the FORUM_QI_NIU_KEY_ENTITY table (greenDAO entity, see com.greendao.ForumQiNiuKeyEntityDao).
 */
public class ForumQiNiuKeyEntity {
    private Long id;
    private Long itemId;
    private int type;
    /**
     * A primitive long, so it is 0 rather than null until set.
     */
    private long duration;

    public ForumQiNiuKeyEntity() {
    }

    public ForumQiNiuKeyEntity(Long id, Long itemId, int type, long duration) {
        this.id = id;
        this.itemId = itemId;
        this.type = type;
        this.duration = duration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
