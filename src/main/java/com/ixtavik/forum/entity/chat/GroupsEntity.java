/*
 * Holds a list of groups under data; each GroupsData gives gid, im_group_id, eid, name, cover,
 * desc and is_max. GroupsList.getList never returns null: if no list was set, the first call
 * creates and keeps an empty ArrayList, so callers can iterate or add without a check. The String
 * getters for cover, desc, eid and name also turn null into "", while im_group_id is returned as
 * stored.
 */
package com.ixtavik.forum.entity.chat;

import java.util.ArrayList;
import java.util.List;

public class GroupsEntity {

    private GroupsList data;
    private int ret;
    private String text;

    public GroupsList getData() {
        return data;
    }

    public void setData(GroupsList data) {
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

    public static class GroupsList {

        private List<GroupsData> list;

        public List<GroupsData> getList() {
            // The new list is stored, not just returned, so items added to the result are kept and
            // later calls see them. After setList(null), the next call creates a fresh empty list.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<GroupsData> list) {
            this.list = list;
        }

        public static class GroupsData {

            private int gid;
            private String im_group_id;
            private String eid;
            private String name;
            private String cover;
            private String desc;
            /**
             * An int flag that reads 0 when never set.
             */
            private int is_max;

            public String getCover() {
                // Example: with cover never set, getCover returns "" rather than null. The same
                // fallback applies to desc, eid and name.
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
                return im_group_id;
            }

            public int getIs_max() {
                return is_max;
            }

            public String getName() {
                if (name != null) {
                    return name;
                }
                return "";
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

            public void setIs_max(int is_max) {
                this.is_max = is_max;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
