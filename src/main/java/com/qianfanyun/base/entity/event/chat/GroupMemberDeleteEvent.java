package com.qianfanyun.base.entity.event.chat;

/**
 * Posted when members were removed from a group.
 */
public class GroupMemberDeleteEvent extends GroupMembersEvent {

    public GroupMemberDeleteEvent() {
    }
}
