/*
 * Holds a response of an integer ret, a text string and a list of PaiParticipateActivityEntity
 * items. Getters and setters pass values straight through, so text and data stay null unless set.
 */
package com.ixtavik.forum.entity.pai;

import com.qianfanyun.base.entity.pai.PaiParticipateActivityEntity;

import java.util.List;

public class PaiParticipateActivityEntityData {

    private int ret;
    private String text;
    private List<PaiParticipateActivityEntity> data;

    public List<PaiParticipateActivityEntity> getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(List<PaiParticipateActivityEntity> data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
