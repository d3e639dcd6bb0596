/*
 * Empty serializable type with only a no-argument constructor and no fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A topic's overview.
 */
public class InfoFlowTopicTotalPreviewEntity implements Serializable {

    public InfoFlowTopicTotalPreviewEntity() {
    }
}
