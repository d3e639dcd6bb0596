/*
 * Pairs two separately obtained results so they travel as one object. Both fields are public and
 * can also be reached through their getters and setters.
 */
package com.ixtavik.forum.entity;

import com.qianfanyun.base.entity.InitStartEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The start screen's two start-up answers taken together: the start ads and the start config.
 */
public class StartMultiEntity implements Serializable {

    public List<ModuleItemEntity> adListEntity;
    public InitStartEntity initStartEntity;

    /**
     * Stores both references as given, without copying, so later changes to the caller's list show
     * through here. Either argument may be null.
     */
    public StartMultiEntity(List<ModuleItemEntity> adListEntity, InitStartEntity initStartEntity) {
        this.adListEntity = adListEntity;
        this.initStartEntity = initStartEntity;
    }

    public List<ModuleItemEntity> getAdListEntity() {
        return adListEntity;
    }

    public void setAdListEntity(List<ModuleItemEntity> adListEntity) {
        this.adListEntity = adListEntity;
    }

    public InitStartEntity getInitStartEntity() {
        return initStartEntity;
    }

    public void setInitStartEntity(InitStartEntity initStartEntity) {
        this.initStartEntity = initStartEntity;
    }
}
