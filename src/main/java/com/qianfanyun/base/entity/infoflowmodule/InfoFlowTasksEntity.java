/*
 * Empty serializable type with only a no-argument constructor, no fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A tasks module.
 */
public class InfoFlowTasksEntity implements Serializable {

    public InfoFlowTasksEntity() {
    }
}
