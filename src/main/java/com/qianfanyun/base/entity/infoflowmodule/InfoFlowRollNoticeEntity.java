/*
 * Empty serializable type with only a no-argument constructor, no fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A rolling notice module.
 */
public class InfoFlowRollNoticeEntity implements Serializable {

    public InfoFlowRollNoticeEntity() {
    }
}
