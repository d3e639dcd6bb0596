/*
 * Holds one search keyword for a user id with a Long key. Nothing here trims, deduplicates or
 * validates the keyword; values pass through the constructor and setters as given.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the SEARCH_HISTORY_ITEM_ENTITY table (greenDAO entity, see com.greendao.SearchHistoryItemEntityDao).
 */
public class SearchHistoryItemEntity {
    private Long id;
    private int uid;
    private String keyword;

    public SearchHistoryItemEntity() {
    }

    public SearchHistoryItemEntity(Long id, int uid, String keyword) {
        this.id = id;
        this.uid = uid;
        this.keyword = keyword;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
