/*
 * Carries the result of publishing as a serializable value: the outer class has no fields and only
 * nests ResultForumEntity, whose tid and tips are filled through setters and read back unchanged.
 */
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * The answer to a new thread or reply.
 */
public class ResultPublishForumEntity implements Serializable {

    public ResultPublishForumEntity() {
    }

    public static class ResultForumEntity implements Serializable {

        private int tid;
        private String tips;

        public ResultForumEntity() {
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
