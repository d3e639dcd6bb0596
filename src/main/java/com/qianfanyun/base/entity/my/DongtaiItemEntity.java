package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/**
 * A thread row of a user's home page.
 */
public class DongtaiItemEntity implements Serializable {

    private Info info;

    public DongtaiItemEntity() {
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public static class Info implements Serializable {

        private int tid;
        private String like_num;
        private int is_like;
        private String content;
        private String direct;

        public Info() {
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}
