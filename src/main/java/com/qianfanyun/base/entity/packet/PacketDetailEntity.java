/*
 * Holds one red packet's detail: the needRead flag, the sender's avatar, nickname and message, the
 * viewer's amount and lucky value, two texts and a list of UsersBean rows. Each UsersBean keeps
 * both an amt and a read_amt. Its getAmt(boolean) picks between them from a flag the caller
 * passes, because UsersBean stores no needRead of its own. Apart from that choice, every member
 * only stores and returns values, so lists and strings stay null until set.
 */
package com.qianfanyun.base.entity.packet;

import java.io.Serializable;
import java.util.List;
import ob.ItemTypeEntity;

/**
 * A red packet's detail: who got how much.
 */
public class PacketDetailEntity implements Serializable {

    /**
     * False on a new instance. The same name is the parameter of UsersBean.getAmt(boolean), which
     * returns read_amt instead of amt when given true.
     */
    private boolean needRead;
    /** 发红包的人和祝福语 */
    private String avatar;
    private String nickname;
    private String msg;
    /** 看的人领到的金额，没领到为空 */
    private String amt;
    /** 1：看的人手气最佳 */
    private int lucky;
    /** 领取情况一行（列表头）和列表底部的提示 */
    private String summary;
    private String bottom;
    private List<UsersBean> users;

    public PacketDetailEntity() {
    }

    public boolean isNeedRead() {
        return needRead;
    }

    public void setNeedRead(boolean needRead) {
        this.needRead = needRead;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public int getLucky() {
        return lucky;
    }

    public void setLucky(int lucky) {
        this.lucky = lucky;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Each row carries its own itemType int plus per-user summary and bottom texts. itemType is
     * only stored and returned here; nothing in this class derives it from the other fields.
     */
    public static class UsersBean implements Serializable, ItemTypeEntity {

        private int itemType;
        private int user_id;
        private String nickname;
        private String avatar;
        private String time;
        private String amt;
        /**
         * Kept beside amt so a row can show either amount. getAmt(boolean) chooses between the two
         * without checking either for null.
         */
        private String read_amt;
        private int lucky;
        private String package_summary;
        private String package_bottom;

        public UsersBean() {
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public String getRead_amt() {
            return read_amt;
        }

        public void setRead_amt(String read_amt) {
            this.read_amt = read_amt;
        }

        public int getLucky() {
            return lucky;
        }

        public void setLucky(int lucky) {
            this.lucky = lucky;
        }

        public String getPackage_summary() {
            return package_summary;
        }

        public void setPackage_summary(String package_summary) {
            this.package_summary = package_summary;
        }

        public String getPackage_bottom() {
            return package_bottom;
        }

        public void setPackage_bottom(String package_bottom) {
            this.package_bottom = package_bottom;
        }

        /**
         * What the user got: the reading reward when the packet is paid for reading.
         */
        public String getAmt(boolean needRead) {
            // With needRead true, read_amt "0.50" and amt "1.00", this returns "0.50"; with false
            // it returns "1.00". The field not chosen is never read, so a null there does no harm,
            // but a null chosen field comes back as null.
            return needRead ? read_amt : amt;
        }
    }
}
