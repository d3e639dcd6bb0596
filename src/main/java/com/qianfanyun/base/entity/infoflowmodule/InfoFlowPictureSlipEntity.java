/*
 * Empty serializable type with only a no-argument constructor and no fields.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A sliding pictures module.
 */
public class InfoFlowPictureSlipEntity implements Serializable {

    public InfoFlowPictureSlipEntity() {
    }
}
