package com.qianfanyun.base.entity.event.chat;

/**
 * Posted when editing a group's info ended.
 */
public class GroupInfoEvent extends GroupResultEvent {

    public GroupInfoEvent(boolean success, String text, int gid) {
        super(success, text, gid);
    }
}
