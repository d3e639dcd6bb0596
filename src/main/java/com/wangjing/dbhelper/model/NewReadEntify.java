/*
 * Holds one tag with a long time and a Long key, through a constructor and getters and setters
 * that do no checks.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the NEW_READ_ENTIFY table (greenDAO entity, see com.greendao.NewReadEntifyDao).
 */
public class NewReadEntify {
    private Long id;
    /**
     * tag and time are public, so callers can change them without going through the setters.
     */
    public String tag;
    public long time;

    public NewReadEntify() {
    }

    public NewReadEntify(Long id, String tag, long time) {
        this.id = id;
        this.tag = tag;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
