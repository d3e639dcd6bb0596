/*
 * Holds the answer to a new feed item. The outer class has no fields; DataEntity holds the new
 * item's int id, a direct string, a share URL and a share image. Each is stored and returned as
 * set. A DataEntity that was never filled gives id 0 and null strings, so an id of 0 may mean the
 * value was never set.
 */
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

/**
 * The answer to a new feed item: its id, link and share data.
 */
public class Pai_PublishSuccessEntity implements Serializable {

    public Pai_PublishSuccessEntity() {
    }

    public static class DataEntity implements Serializable {

        private int id;
        private String direct;
        private String share_url;
        private String share_img;

        public DataEntity() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }
    }
}
