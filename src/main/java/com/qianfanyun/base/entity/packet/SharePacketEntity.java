/*
 * Holds a shared red packet. The outer class has no fields; DataEntity holds the packet and user
 * ids, a username, avatar and text, the int values need_read and read_time_max, and two amounts.
 * ReceiveRedPacketEntity.DataBean reuses DataEntity as its js_data, so changes here change that
 * answer's shape too. The amounts amt and read_amt are strings and are kept unparsed.
 */
package com.qianfanyun.base.entity.packet;

import java.io.Serializable;

/**
 * A share red packet a web page hands over.
 */
public class SharePacketEntity implements Serializable {

    public SharePacketEntity() {
    }

    public static class DataEntity implements Serializable {

        private int pid;
        private int uid;
        private String username;
        private String avatar;
        private String text;
        /**
         * An int rather than a boolean, and 0 on a new DataEntity. This class only stores it; no
         * check links it to read_time_max or read_amt.
         */
        private int need_read;
        private int read_time_max;
        private String amt;
        private String read_amt;

        public DataEntity() {
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getNeed_read() {
            return need_read;
        }

        public void setNeed_read(int need_read) {
            this.need_read = need_read;
        }

        public int getRead_time_max() {
            return read_time_max;
        }

        public void setRead_time_max(int read_time_max) {
            this.read_time_max = read_time_max;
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
    }
}
