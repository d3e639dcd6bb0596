/*
 * Serializable list of background entries. Each BgList holds an image URL and three int flags,
 * is_check, is_enable and is_review, with no range enforced. The outer list is null until set, so
 * check it before iterating.
 */
package com.qianfanyun.base.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * The backgrounds a user's home page may use.
 */
public class BgListEntity implements Serializable {

    private List<BgList> list;

    public BgListEntity() {
    }

    public List<BgList> getList() {
        return list;
    }

    public void setList(List<BgList> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries hold no reference to an outer BgListEntity and can be built alone
     * with the no-argument constructor.
     */
    public static class BgList implements Serializable {

        private String url;
        private int is_check;
        private int is_enable;
        private int is_review;

        public BgList() {
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public int getIs_enable() {
            return is_enable;
        }

        public void setIs_enable(int is_enable) {
            this.is_enable = is_enable;
        }

        public int getIs_review() {
            return is_review;
        }

        public void setIs_review(int is_review) {
            this.is_review = is_review;
        }
    }
}
