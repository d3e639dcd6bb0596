package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

/**
 * The settings module of the "my" page.
 */
public class InfoFlowUserSettingEntity implements Serializable {

    private List<InfoFlowIconEntranceEntity.Item> items;

    public InfoFlowUserSettingEntity() {
    }

    /** the rows of the module: a title and the link it opens */
    public List<InfoFlowIconEntranceEntity.Item> getItems() {
        return items;
    }

    public void setItems(List<InfoFlowIconEntranceEntity.Item> items) {
        this.items = items;
    }
}
