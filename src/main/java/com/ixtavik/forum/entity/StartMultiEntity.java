package com.ixtavik.forum.entity;

import java.io.Serializable;

public class StartMultiEntity implements Serializable {

    public String adListEntity;
    public String initStartEntity;

    public String getAdListEntity() {
        return adListEntity;
    }

    public void setAdListEntity(String adListEntity) {
        this.adListEntity = adListEntity;
    }

    public String getInitStartEntity() {
        return initStartEntity;
    }

    public void setInitStartEntity(String initStartEntity) {
        this.initStartEntity = initStartEntity;
    }
}
