package com.qianfanyun.base.entity.event.chat;

/**
 * Posted when setting a group's avatar ended.
 */
public class GroupAvatarEvent extends GroupResultEvent {

    public GroupAvatarEvent(boolean success, String text, int gid) {
        super(success, text, gid);
    }
}
