/*
 * Stores values three levels deep. The outer object keeps an int ret, a String text and one
 * WalletDetailData, which keeps a String detail_url and a List of WalletMessageData records, each
 * a flat set of ints and Strings. No method computes, validates or defaults anything: every getter
 * returns the field as stored, so unset Strings, the data object and the list come back null and
 * unset ints come back 0. The fields have no access modifier, so other classes in this package can
 * read and write them directly without the setters.
 */
package com.ixtavik.forum.entity.chat;

import java.util.List;

public class WalletEntity {

    /**
     * These fields are package-private, so code in com.ixtavik.forum.entity.chat can bypass the
     * setters, and a getter's value does not prove that its setter ran.
     */
    int ret;
    WalletDetailData data;
    String text;

    public WalletDetailData getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(WalletDetailData data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * A non-static inner class; constructing it with new needs an existing WalletEntity, for
     * example wallet.new WalletDetailData().
     */
    public class WalletDetailData {

        /**
         * Starts as null rather than as an empty list, so callers iterating getList() must handle
         * null when the list was never set.
         */
        List<WalletMessageData> list;
        String detail_url;

        public String getDetail_url() {
            return detail_url;
        }

        public List<WalletMessageData> getList() {
            return list;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public void setList(List<WalletMessageData> list) {
            this.list = list;
        }

        /**
         * Also non-static and nested inside WalletDetailData, so building one needs a
         * WalletDetailData instance, which in turn needs a WalletEntity.
         */
        public class WalletMessageData {

            int id;
            int from_id;
            int from_type;
            int relation_type;
            int reply_id;
            int user_id;
            String content;
            /**
             * is_read, user_gender and user_vip are plain ints with no range check; any int set is
             * returned unchanged, and 0 comes back when a value was never set.
             */
            int is_read;
            /**
             * created_at is kept as the raw String it was given; nothing here parses it into a
             * date.
             */
            String created_at;
            String img;
            String img_text;
            String user_name;
            String user_icon;
            int user_gender;
            int user_vip;

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getFrom_id() {
                return from_id;
            }

            public int getFrom_type() {
                return from_type;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getImg_text() {
                return img_text;
            }

            public int getIs_read() {
                return is_read;
            }

            public int getRelation_type() {
                return relation_type;
            }

            public int getReply_id() {
                return reply_id;
            }

            public int getUser_gender() {
                return user_gender;
            }

            public String getUser_icon() {
                return user_icon;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public int getUser_vip() {
                return user_vip;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setFrom_id(int from_id) {
                this.from_id = from_id;
            }

            public void setFrom_type(int from_type) {
                this.from_type = from_type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setImg_text(String img_text) {
                this.img_text = img_text;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public void setRelation_type(int relation_type) {
                this.relation_type = relation_type;
            }

            public void setReply_id(int reply_id) {
                this.reply_id = reply_id;
            }

            public void setUser_gender(int user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_icon(String user_icon) {
                this.user_icon = user_icon;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUser_vip(int user_vip) {
                this.user_vip = user_vip;
            }
        }
    }
}
