/*
 * Holds one group-info response: a top-level ret code and text, plus a DataEntity that wraps a
 * single Group record. Callers reach the group's fields through getData().getGroup(). Either link
 * in that chain may be null, because nothing here fills in defaults, and every getter returns its
 * stored value unchanged. The Group flags is_close, is_max, in_group and is_login are plain ints,
 * so an absent value reads as 0.
 */
package com.ixtavik.forum.entity.chat;

public class GroupInfoEntity {

    /**
     * Payload wrapper; it stays null until setData is called, so check it before chaining into
     * getGroup().
     */
    private DataEntity data;
    private int ret;
    private String text;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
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

    public static class DataEntity {

        /**
         * The only field of DataEntity; it is null unless set.
         */
        private Group group;

        public Group getGroup() {
            return group;
        }

        public void setGroup(Group group) {
            this.group = group;
        }

        public static class Group {
            private String name;
            private String cover;
            private String eid;
            private String desc;
            /**
             * Stored as a String, not a number, so callers that need arithmetic must parse it
             * themselves and handle a null or non-numeric value.
             */
            private String num;
            private String im_group_id;
            private String gid;
            /**
             * These int flags default to 0 when never set, so a 0 cannot be told apart from a
             * missing value.
             */
            private int is_close;
            private int is_max;
            private int in_group;
            private int is_login;

            public String getCover() {
                return cover;
            }

            public String getDesc() {
                return desc;
            }

            public String getEid() {
                return eid;
            }

            public String getGid() {
                return gid;
            }

            public String getIm_group_id() {
                return im_group_id;
            }

            public int getIn_group() {
                return in_group;
            }

            public int getIs_close() {
                return is_close;
            }

            public int getIs_login() {
                return is_login;
            }

            public int getIs_max() {
                return is_max;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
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

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setIm_group_id(String im_group_id) {
                this.im_group_id = im_group_id;
            }

            public void setIn_group(int in_group) {
                this.in_group = in_group;
            }

            public void setIs_close(int is_close) {
                this.is_close = is_close;
            }

            public void setIs_login(int is_login) {
                this.is_login = is_login;
            }

            public void setIs_max(int is_max) {
                this.is_max = is_max;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }

    }
}
