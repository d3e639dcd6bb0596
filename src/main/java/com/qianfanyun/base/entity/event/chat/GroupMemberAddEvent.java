package com.qianfanyun.base.entity.event.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Posted when members were added to a group.
 */
public class GroupMemberAddEvent implements Serializable {

    private int gid;
    private List<ContactsDetailEntity> userList;

    public GroupMemberAddEvent() {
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
