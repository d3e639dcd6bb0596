/*
 * Holds a response of an integer ret, a text string and a list of entries that each pair an int id
 * with a text. Both text getters return an empty string in place of null, while getData may return
 * null.
 */
package com.ixtavik.forum.entity.pai;

import java.util.List;

public class PaiHiEntity {

    private List<PaiHiData> data;
    private int ret;
    private String text;

    public List<PaiHiData> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text != null ? text : "";
    }

    public void setData(List<PaiHiData> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class PaiHiData {
        /**
         * These fields are package-private, so same-package code can read text directly and skip
         * the null-to-empty getter.
         */
        String text;
        int id;

        public int getId() {
            return id;
        }

        public String getText() {
            return text != null ? text : "";
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
