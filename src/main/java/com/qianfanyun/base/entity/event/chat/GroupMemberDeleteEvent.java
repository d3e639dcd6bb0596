package com.qianfanyun.base.entity.event.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Posted when members were removed from a group.
 */
public class GroupMemberDeleteEvent implements Serializable {

    private int gid;
    private List<ContactsDetailEntity> userList;

    public GroupMemberDeleteEvent() {
    }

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
