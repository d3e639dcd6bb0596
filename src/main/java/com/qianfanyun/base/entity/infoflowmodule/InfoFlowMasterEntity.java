/*
 * Holds no fields; an instance is serializable and built without arguments.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A master (expert) module.
 */
public class InfoFlowMasterEntity implements Serializable {

    public InfoFlowMasterEntity() {
    }
}
