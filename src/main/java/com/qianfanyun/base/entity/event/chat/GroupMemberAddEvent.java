package com.qianfanyun.base.entity.event.chat;

/**
 * Posted when members were added to a group.
 */
public class GroupMemberAddEvent extends GroupMembersEvent {

    public GroupMemberAddEvent() {
    }
}
