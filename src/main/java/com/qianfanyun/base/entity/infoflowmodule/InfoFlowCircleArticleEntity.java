/*
 * No fields; only a no-argument constructor, so instances carry no data.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A circle article module.
 */
public class InfoFlowCircleArticleEntity implements Serializable {

    public InfoFlowCircleArticleEntity() {
    }
}
