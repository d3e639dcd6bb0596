/*
 * Envelope holding a list of InfoFlowNearByPeople entries under data, with the ret code and text.
 * Every getter returns its field as stored, so an unset data list reads as null.
 */
package com.ixtavik.forum.entity.chat;

import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople;

import java.util.List;

public class NearbyEntityData {

    private List<InfoFlowNearByPeople> data;
    private int ret;
    private String text;

    public List<InfoFlowNearByPeople> getData() {
        return data;
    }

    public void setData(List<InfoFlowNearByPeople> data) {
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

}
