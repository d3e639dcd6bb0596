/*
 * Holds a response of an integer ret, a text string and a list of InfoFlowTopicEntity items. Every
 * getter returns the stored value as is, so text and data are null until set.
 */
package com.ixtavik.forum.entity.pai;

import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import java.util.List;

public class PaiNewTopicEntity {

    private int ret;
    private String text;

    private List<InfoFlowTopicEntity> data;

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

    public List<InfoFlowTopicEntity> getData() {
        return data;
    }

    public void setData(List<InfoFlowTopicEntity> data) {
        this.data = data;
    }

}
