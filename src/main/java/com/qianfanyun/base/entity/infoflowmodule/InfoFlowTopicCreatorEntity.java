/*
 * Empty serializable type with only a no-argument constructor, no fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * Who made a topic.
 */
public class InfoFlowTopicCreatorEntity implements Serializable {

    public InfoFlowTopicCreatorEntity() {
    }
}
