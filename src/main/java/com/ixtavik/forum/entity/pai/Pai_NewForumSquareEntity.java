/*
 * Holds a response of a status code, a message and a list of InfoFlowPaiEntity feed items, with
 * pass-through accessors. An unset data list reads as null, so callers check it before iterating.
 */
package com.ixtavik.forum.entity.pai;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;

import java.util.List;

public class Pai_NewForumSquareEntity {
    private int ret;
    private String text;
    private List<InfoFlowPaiEntity> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public List<InfoFlowPaiEntity> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<InfoFlowPaiEntity> data) {
        this.data = data;
    }

}
