package com.qianfanyun.base.entity.event;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import java.io.Serializable;

/**
 * Posted when a module row pushed by the server should replace the one shown.
 */
public class UpdateModuleEvent implements Serializable {

    private ModuleItemEntity entity;

    public UpdateModuleEvent(ModuleItemEntity entity) {
        this.entity = entity;
    }

    public ModuleItemEntity getEntity() {
        return entity;
    }

    public void setEntity(ModuleItemEntity entity) {
        this.entity = entity;
    }
}
