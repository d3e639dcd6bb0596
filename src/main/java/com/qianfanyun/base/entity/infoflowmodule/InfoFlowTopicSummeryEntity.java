/*
 * Empty serializable type with only a no-argument constructor, no fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A topic's summary.
 */
public class InfoFlowTopicSummeryEntity implements Serializable {

    public InfoFlowTopicSummeryEntity() {
    }
}
