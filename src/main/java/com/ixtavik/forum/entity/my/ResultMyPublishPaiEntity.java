/*
 * Wraps a list of MyPublishPaiEntity posts with a return code and text. The list starts empty, so
 * getData is non-null until setData(null) is called.
 */
package com.ixtavik.forum.entity.my;

import java.util.ArrayList;
import java.util.List;

public class ResultMyPublishPaiEntity {
    /**
     * These fields have no access modifier, so any class in this package can read or assign them
     * directly, bypassing the setters.
     */
    int ret;
    String text;
    List<MyPublishPaiEntity> data = new ArrayList<>();

    public List<MyPublishPaiEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<MyPublishPaiEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
