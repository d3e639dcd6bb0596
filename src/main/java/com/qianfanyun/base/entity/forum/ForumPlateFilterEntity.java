package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/**
 * A filter of a board's thread list.
 */
public class ForumPlateFilterEntity implements Serializable {

    public ForumPlateFilterEntity() {
    }
}
