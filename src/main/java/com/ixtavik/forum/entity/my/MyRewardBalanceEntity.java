/*
 * Carries a reward balance response: a return code, a text message and a list of records. Each
 * record has an amount, date, description, source id, link and type, plus an optional user with
 * avatar, is_vip and name. The string getters on the response and on each record replace null with
 * an empty string. The list, the user and the innermost user getters can still return null.
 */
package com.ixtavik.forum.entity.my;

import java.util.List;

public class MyRewardBalanceEntity {
    private List<MyRewardBalanceData> data;
    /**
     * This field and the record's int fields default to 0 when never set, which cannot be told
     * apart from a real 0.
     */
    private int ret;
    private String text;

    public List<MyRewardBalanceData> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        // Example: after new MyRewardBalanceEntity() with no setText call, getText() returns ""
        // rather than null, and an explicit setText(null) also gives "".
        return text != null ? text : "";
    }

    public void setData(List<MyRewardBalanceData> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested, so records can be created without an enclosing response object.
     */
    public static class MyRewardBalanceData {
        private String amount;
        private String date;
        private String desc;
        private int sourceid;
        private String sourcelink;
        private int sourcetype;
        /**
         * No default, so getUser returns null for a record without a user. The userEntity getters
         * return the raw fields, including null.
         */
        private userEntity user;

        public String getAmount() {
            return amount != null ? amount : "";
        }

        public String getDate() {
            return date != null ? date : "";
        }

        public String getDesc() {
            return desc != null ? desc : "";
        }

        public int getSourceid() {
            return sourceid;
        }

        public String getSourcelink() {
            return sourcelink != null ? sourcelink : "";
        }

        public int getSourcetype() {
            return sourcetype;
        }

        public userEntity getUser() {
            return user;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSourceid(int sourceid) {
            this.sourceid = sourceid;
        }

        public void setSourcelink(String sourcelink) {
            this.sourcelink = sourcelink;
        }

        public void setSourcetype(int sourcetype) {
            this.sourcetype = sourcetype;
        }

        public void setUser(userEntity user) {
            this.user = user;
        }


        public static class userEntity {
            private String avatar;
            private int is_vip;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getUsername() {
                return username;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
