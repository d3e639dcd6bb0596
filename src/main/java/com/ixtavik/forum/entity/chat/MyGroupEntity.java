/*
 * Holds the user's own groups: MyGroupList wraps MyGroupData entries with gid, im_group_id, eid,
 * name, cover, desc and status. The outer getText returns "" for null, and MyGroupList.getList
 * lazily creates and keeps an empty ArrayList, so neither returns null. Inside MyGroupData, cover,
 * desc, eid and name fall back to "", while im_group_id, gid and status come back as stored.
 */
package com.ixtavik.forum.entity.chat;

import java.util.ArrayList;
import java.util.List;

public class MyGroupEntity {

    private MyGroupList data;
    private int ret;
    private String text;

    public MyGroupList getData() {
        return data;
    }

    public void setData(MyGroupList data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        // Unlike GroupsEntity.getText, this turns a null text into "", so the message can be shown
        // or compared directly.
        if (text != null) {
            return text;
        }
        return "";
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class MyGroupList {

        private List<MyGroupData> list;

        public List<MyGroupData> getList() {
            // The lazily created list is stored, so additions through the returned reference
            // persist and two calls return the same list.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<MyGroupData> list) {
            this.list = list;
        }

        /**
         * Not static, so Java ties each MyGroupData to an enclosing MyGroupList instance; building
         * one in code takes list.new MyGroupData().
         */
        public class MyGroupData {

            private int gid;
            private String im_group_id;
            private String eid;
            private String name;
            private String cover;
            private String desc;
            private int status;

            public String getCover() {
                if (cover != null) {
                    return cover;
                }
                return "";
            }

            public String getDesc() {
                if (desc != null) {
                    return desc;
                }
                return "";
            }

            public String getEid() {
                if (eid != null) {
                    return eid;
                }
                return "";
            }

            public int getGid() {
                return gid;
            }

            public String getIm_group_id() {
                // No fallback here, so this may be null even though eid and name never are.
                return im_group_id;
            }

            public String getName() {
                if (name != null) {
                    return name;
                }
                return "";
            }

            public int getStatus() {
                return status;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public void setIm_group_id(String im_group_id) {
                this.im_group_id = im_group_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
