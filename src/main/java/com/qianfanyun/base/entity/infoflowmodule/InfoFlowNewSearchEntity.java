/*
 * Has no state of its own, only a public no-argument constructor.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A search module.
 */
public class InfoFlowNewSearchEntity implements Serializable {

    public InfoFlowNewSearchEntity() {
    }
}
