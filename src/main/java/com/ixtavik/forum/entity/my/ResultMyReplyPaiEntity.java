/*
 * Wraps a list of MyReplyPaiEntity entries with a return code and text. The list starts empty, so
 * getData is non-null until setData(null) is called.
 */
package com.ixtavik.forum.entity.my;

import java.util.ArrayList;
import java.util.List;

public class ResultMyReplyPaiEntity {
    /**
     * Package-private, so any class in this package can change ret, text or data directly,
     * bypassing the setters.
     */
    int ret;
    String text;
    List<MyReplyPaiEntity> data = new ArrayList<>();

    public List<MyReplyPaiEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<MyReplyPaiEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
