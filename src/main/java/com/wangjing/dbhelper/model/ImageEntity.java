/*
 * Row holding a Long id, a Long pid, a path, an extra string and an int type, with three
 * constructors and plain accessors.
 */
package com.wangjing.dbhelper.model;

/**
 * Row of the IMAGE_ENTITY table (greenDAO entity, see com.greendao.ImageEntityDao).
 */
public class ImageEntity {
    private Long id;
    private Long pid;
    private String path;
    private String extra;
    /**
     * Primitive int, so it is 0 after the no-arg constructor.
     */
    private int type;

    /**
     * Leaves id null and sets every other field, for a row that has no id yet.
     */
    public ImageEntity(Long pid, String path, String extra, int type) {
        this.pid = pid;
        this.path = path;
        this.extra = extra;
        this.type = type;
    }

    public ImageEntity() {
    }

    /**
     * Sets all five fields, including id.
     */
    public ImageEntity(Long id, Long pid, String path, String extra, int type) {
        this.id = id;
        this.pid = pid;
        this.path = path;
        this.extra = extra;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
