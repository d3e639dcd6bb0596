/*
 * Carries one draft row: seven fields, a no-argument constructor, a constructor that fills every
 * field, and one getter and setter per field with no checks. The draft content is one string,
 * publishJson, which this class neither parses nor validates.
 */
package com.wangjing.dbhelper.model;

import java.util.Date;

/**
 * Row of the NEW_DRAFT_ENTITY table (greenDAO entity, see com.greendao.NewDraftEntityDao).
 */
public class NewDraftEntity {
    /**
     * Boxed Long, so it can be null. The other numeric fields are primitives and read 0 after the
     * no-argument constructor.
     */
    private Long draftId;
    private int uid;
    private int state;
    private int isread;
    private int publishEnter;
    private String publishJson;
    /**
     * getTime and setTime pass the same Date reference, so a caller who mutates that Date also
     * changes this entity.
     */
    private Date time;

    public NewDraftEntity() {
    }

    /**
     * Arguments follow field order. uid, state, isread and publishEnter are all int, so a swap
     * among them still compiles.
     */
    public NewDraftEntity(Long draftId, int uid, int state, int isread, int publishEnter, String publishJson, Date time) {
        this.draftId = draftId;
        this.uid = uid;
        this.state = state;
        this.isread = isread;
        this.publishEnter = publishEnter;
        this.publishJson = publishJson;
        this.time = time;
    }

    public Long getDraftId() {
        return draftId;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public int getPublishEnter() {
        return publishEnter;
    }

    public void setPublishEnter(int publishEnter) {
        this.publishEnter = publishEnter;
    }

    public String getPublishJson() {
        return publishJson;
    }

    public void setPublishJson(String publishJson) {
        this.publishJson = publishJson;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
