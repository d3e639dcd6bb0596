package com.ixtavik.forum.entity;

import com.qianfanyun.base.entity.InitStartEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 启动页同时请求的两份数据：启动广告列表（init/start_ad）与启动配置（init/start）
 */
public class StartMultiEntity implements Serializable {

    public List<ModuleItemEntity> adListEntity;
    public InitStartEntity initStartEntity;

    public StartMultiEntity(List<ModuleItemEntity> adListEntity, InitStartEntity initStartEntity) {
        this.adListEntity = adListEntity;
        this.initStartEntity = initStartEntity;
    }

    public List<ModuleItemEntity> getAdListEntity() {
        return adListEntity;
    }

    public InitStartEntity getInitStartEntity() {
        return initStartEntity;
    }
}
