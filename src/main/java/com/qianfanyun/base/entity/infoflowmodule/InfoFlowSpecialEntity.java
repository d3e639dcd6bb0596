/*
 * Serializable container whose only content is a list of ModuleItemEntity rows, the same row type
 * ModuleDataEntity uses for its top, head, feed and foot sections.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A special module holding module rows of its own.
 */
public class InfoFlowSpecialEntity implements Serializable {

    /**
     * Null until set; the getter hands back this same list.
     */
    private List<ModuleItemEntity> items;

    public InfoFlowSpecialEntity() {
    }

    public List<ModuleItemEntity> getItems() {
        return items;
    }

    public void setItems(List<ModuleItemEntity> items) {
        this.items = items;
    }
}
