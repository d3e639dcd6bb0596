/*
 * Posted when a group's announcement was edited, carrying the group id and the new announcement
 * text.
 */
package com.qianfanyun.base.entity.event.chat;

import java.io.Serializable;

/**
 * Posted when a group's announcement was edited.
 */
public class GroupAnnouncementEvent implements Serializable {

    private int groupId;
    private String announcement;

    public GroupAnnouncementEvent(int groupId, String announcement) {
        this.groupId = groupId;
        this.announcement = announcement;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * announcement has no setter, so it keeps the value given to the constructor.
     */
    public String getAnnouncement() {
        return announcement;
    }
}
