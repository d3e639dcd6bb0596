/*
 * Empty serializable type with only a no-argument constructor and no fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A topic recommendation module.
 */
public class InfoFlowTopicRecommendEntity implements Serializable {

    public InfoFlowTopicRecommendEntity() {
    }
}
