/*
 * Holds an int position and a badge string; getBadge returns an empty string when badge is null,
 * so callers never receive null from it.
 */
package com.ixtavik.forum.entity.my;

public class UserBadgeEntity {
    private int position;
    private String badge;

    public String getBadge() {
        if (badge == null) return "";
        return badge;
    }

    public int getPosition() {
        return position;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
