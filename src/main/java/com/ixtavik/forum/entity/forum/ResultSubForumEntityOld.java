/*
 * Holds ret, text and a list of SubForumEntity behind plain getters and setters.
 */
package com.ixtavik.forum.entity.forum;

import com.qianfanyun.base.entity.forum.SubForumEntity;

import java.util.ArrayList;
import java.util.List;

public class ResultSubForumEntityOld {

    private int ret;
    private String text;
    /**
     * Starting with an empty ArrayList lets getData be iterated before setData is called; only
     * setData(null) puts a null back.
     */
    private List<SubForumEntity> data = new ArrayList<>();

    public List<SubForumEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<SubForumEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
