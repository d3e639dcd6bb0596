/*
 * Wraps a single int relate value under data, beside the ret code and text. Reading it takes
 * getData().getRelate(), and data is null until set, so that chain can throw NullPointerException;
 * an unset relate reads as 0.
 */
package com.ixtavik.forum.entity.chat;

public class RelateEntity {

    private DataBean data;
    private int ret;
    private String text;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataBean {

        private int relate;

        public int getRelate() {
            return relate;
        }

        public void setRelate(int relate) {
            this.relate = relate;
        }
    }
}
