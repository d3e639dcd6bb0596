/*
 * Holds a page of group members: GroupMembersData lists ContactsDetailEntity users and an is_end
 * flag, beside the outer ret and text. No getter supplies defaults, so an unset users list reads
 * as null.
 */
package com.ixtavik.forum.entity.chat;

import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.util.List;

public class GroupMembersEntity {

    private GroupMembersData data;
    private int ret;
    private String text;

    public GroupMembersData getData() {
        return data;
    }

    public void setData(GroupMembersData data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class GroupMembersData {

        private List<ContactsDetailEntity> users;
        /**
         * An int flag rather than a boolean; it reads as 0 when never set, the same as an explicit
         * 0.
         */
        private int is_end;

        public int getIs_end() {
            return is_end;
        }

        public List<ContactsDetailEntity> getUsers() {
            return users;
        }

        public void setIs_end(int is_end) {
            this.is_end = is_end;
        }

        public void setUsers(List<ContactsDetailEntity> users) {
            this.users = users;
        }
    }
}
