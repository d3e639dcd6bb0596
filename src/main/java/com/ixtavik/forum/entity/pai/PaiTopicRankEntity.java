/*
 * Holds a ranked topic response: a status code, a message and a data list of InfoFlowTopicEntity.
 * Each field is stored and returned by reference with no checks, so data is null until setData is
 * called.
 */
package com.ixtavik.forum.entity.pai;

import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import java.util.List;

public class PaiTopicRankEntity {

    private int ret;
    private String text;
    private List<InfoFlowTopicEntity> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public List<InfoFlowTopicEntity> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<InfoFlowTopicEntity> data) {
        this.data = data;
    }

}
