/*
 * Holds a string id, aid, with width and height that stay 0 until set, so size-based math must
 * handle zero.
 */
package com.ixtavik.forum.entity.forum;

public class ForumPublishEntity {
    private String aid;//id
    private int width = 0;
    private int height = 0;

    public String getAid() {
        return aid;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
