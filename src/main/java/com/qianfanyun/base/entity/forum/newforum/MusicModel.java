package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

/**
 * The music of a post or live stream.
 */
public class MusicModel implements Serializable {

    public String name;
    public String url;

    public MusicModel() {
    }
}
