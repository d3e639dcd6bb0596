/*
 * Plain holder of a Long id and three ints, tid, scrollY and page, with a no-arg constructor, an
 * all-fields constructor, and getters and setters.
 */
package com.wangjing.dbhelper.model;

/**
 * Scroll position and page of a thread, one row per tid (the unique tid makes insertOrReplace overwrite it).
 */
public class ForumViewStateEntity {
    private Long id;
    /**
     * The ints are primitives, so an object from the no-arg constructor has tid, scrollY and page
     * all 0 and cannot hold null.
     */
    private int tid;
    private int scrollY;
    private int page;

    public ForumViewStateEntity() {
    }

    public ForumViewStateEntity(Long id, int tid, int scrollY, int page) {
        this.id = id;
        this.tid = tid;
        this.scrollY = scrollY;
        this.page = page;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
