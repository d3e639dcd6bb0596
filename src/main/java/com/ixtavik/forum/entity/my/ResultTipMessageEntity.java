/*
 * Wraps a list of TipMessageEntity records with a return code and text through plain accessors.
 * The list starts empty, so an empty response still gives a non-null, zero-size list from getData
 * unless setData(null) is called. text stays null until set.
 */
package com.ixtavik.forum.entity.my;

import java.util.ArrayList;
import java.util.List;

public class ResultTipMessageEntity {




    private int ret;
    private String text;
    private List<TipMessageEntity> data = new ArrayList<>();


    public List<TipMessageEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }


    public void setData(List<TipMessageEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }


}
