/*
 * Describes one notice entry about a group: type, time, reason, title, bottom text and color, gid
 * and apply_id, plus a nested GroupData holding the group's cover, eid, im_group_id and name. Only
 * getReason substitutes a value, returning "" instead of null; every other getter returns the
 * field as stored.
 */
package com.ixtavik.forum.entity.chat;

public class GroupInformData {

    private int type;
    private String time;
    private String reason;
    /**
     * gid is an int here, while the nested GroupData keeps its ids as Strings.
     */
    private int gid;
    private GroupData group;
    private String title;
    private String bottom;
    private String bottom_color;
    private int apply_id;

    public int getApply_id() {
        return apply_id;
    }

    public String getBottom() {
        return bottom;
    }

    public String getBottom_color() {
        return bottom_color;
    }

    public int getGid() {
        return gid;
    }

    public GroupData getGroup() {
        return group;
    }

    public String getReason() {
        // A null reason becomes "", so callers can append or measure it without a null check; a
        // reason explicitly set to "" also yields "".
        if (reason != null) {
            return reason;
        }
        return "";
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public void setBottom_color(String bottom_color) {
        this.bottom_color = bottom_color;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setGroup(GroupData group) {
        this.group = group;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared without static, so in Java each GroupData instance belongs to an enclosing
     * GroupInformData. Creating one directly needs an outer instance, as in outer.new GroupData().
     */
    public class GroupData {
        public String getCover() {
            return cover;
        }

        public String getEid() {
            return eid;
        }

        public String getIm_group_id() {
            return im_group_id;
        }

        public String getName() {
            return name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public void setIm_group_id(String im_group_id) {
            this.im_group_id = im_group_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * These fields are declared after the accessors, which has no effect in Java.
         */
        private String cover;
        private String eid;
        private String im_group_id;
        private String name;
    }
}
