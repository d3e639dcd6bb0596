/*
 * Describes one group's pending state. GroupPendData carries gid, im_group_id, eid, name, cover,
 * desc, text and status, inside the usual ret and text envelope. The getters for cover, desc, eid,
 * name and text turn null into "", while im_group_id, gid and status are returned as stored, so
 * im_group_id can still be null.
 */
package com.ixtavik.forum.entity.chat;

public class GroupPendEntity {

    private GroupPendData data;
    private int ret;
    private String text;

    public GroupPendData getData() {
        return data;
    }

    public void setData(GroupPendData data) {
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

    public static class GroupPendData {

        private int gid;
        private String im_group_id;
        private String eid;
        private String name;
        private String cover;
        private String desc;
        /**
         * Distinct from the outer GroupPendEntity.text: the inner getter defaults to "", but the
         * outer one returns null when unset.
         */
        private String text;
        private int status;

        public String getCover() {
            // Returning "" instead of null lets callers compare or display the value without a
            // null check; desc, eid, name and text below follow the same rule.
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
            // Unlike the neighbouring String getters, this one has no "" fallback, so it may
            // return null.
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

        public String getText() {
            if (text != null) {
                return text;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
