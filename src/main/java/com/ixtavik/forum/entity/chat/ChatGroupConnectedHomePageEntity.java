/*
 * Describes a list of group chats. DataEntity holds the list, and each GroupChatDataList item
 * carries a group's gid, name, cover, description and a relate code. The outer class only scopes
 * these types, and every accessor passes values through unchanged.
 */
package com.ixtavik.forum.entity.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatGroupConnectedHomePageEntity implements Serializable {

    public static class DataEntity implements Serializable {
        public static class GroupChatDataList implements Serializable {
            /**
             * relate is a bare int code; its meanings are not defined in this class.
             */
            public int relate;
            public String cover;
            public String name;
            public String desc;
            public int gid;

            public int getRelate() {
                return relate;
            }

            public void setRelate(int relate) {
                this.relate = relate;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getGid() {
                return gid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }
        }

        /**
         * Starts as an empty ArrayList, so getList() on a fresh instance returns an empty list
         * rather than null. That holds until setList or a direct assignment replaces it, possibly
         * with null.
         */
        public List<GroupChatDataList> list = new ArrayList<>();

        public List<GroupChatDataList> getList() {
            return list;
        }

        public void setList(List<GroupChatDataList> list) {
            this.list = list;
        }
    }
}
