/*
 * No fields; only a no-argument constructor, so instances carry no data.
 */
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/**
 * A friend recommendation module.
 */
public class InfoFlowFriendRecommendEntity implements Serializable {

    public InfoFlowFriendRecommendEntity() {
    }
}
