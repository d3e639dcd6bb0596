package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

/**
 * A video of a feed item.
 */
public class VideoEntity implements Serializable {

    public VideoEntity() {
    }
}
