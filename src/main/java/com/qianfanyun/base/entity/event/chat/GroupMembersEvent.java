/*
 * Serves as the abstract base for the member add and remove events, carrying the group id and the
 * affected users.
 */
package com.qianfanyun.base.entity.event.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Members added to or removed from a group: GroupMemberAddEvent and GroupMemberDeleteEvent carry this.
 */
public abstract class GroupMembersEvent implements Serializable {

    private int gid;
    /**
     * Stays null until setUserList is called. Both subclasses get it unset from their no-argument
     * constructors.
     */
    private List<ContactsDetailEntity> userList;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public List<ContactsDetailEntity> getUserList() {
        return userList;
    }

    public void setUserList(List<ContactsDetailEntity> userList) {
        this.userList = userList;
    }
}
