/*
 * Holds a response whose data is a plain list of PaiActiveEntity items, beside a status code and a
 * message. The accessors store and return the fields as given, so an unset list reads as null, not
 * empty.
 */
package com.ixtavik.forum.entity.pai;

import com.qianfanyun.base.entity.pai.PaiActiveEntity;

import java.util.List;

public class PaiTotalActiveEntityOld {

    private int ret;
    private String text;
    private List<PaiActiveEntity> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public List<PaiActiveEntity> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<PaiActiveEntity> data) {
        this.data = data;
    }

}
