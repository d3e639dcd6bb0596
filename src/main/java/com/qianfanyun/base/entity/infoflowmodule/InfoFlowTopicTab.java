/*
 * Serializable wrapper exposing one public list of the Tabs type nested in ModuleDataEntity's ext
 * data.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The tabs of a special topic.
 */
public class InfoFlowTopicTab implements Serializable {

    /**
     * Public with no initializer, so it is null until assigned, unlike ExtEntity.tabs, which
     * starts as an empty list.
     */
    public List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;

    public InfoFlowTopicTab() {
    }
}
