package com.qianfanyun.base.entity;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import java.io.Serializable;

/**
 * The ads of a special topic page: the full-screen one and the pop-up one.
 */
public class TopicAdEntity implements Serializable {

    private ModuleItemEntity open;
    public ModuleItemEntity index;

    public TopicAdEntity() {
    }

    public ModuleItemEntity getOpen() {
        return open;
    }

    public void setOpen(ModuleItemEntity open) {
        this.open = open;
    }

    public ModuleItemEntity getIndex() {
        return index;
    }
}
