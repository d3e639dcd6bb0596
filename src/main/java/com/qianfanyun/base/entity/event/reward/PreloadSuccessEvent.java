package com.qianfanyun.base.entity.event.reward;

import java.io.Serializable;

/**
 * Posted when a reward video was loaded and can be shown.
 */
public class PreloadSuccessEvent implements Serializable {

    private String tag;
    private Object inspreVideo;

    public PreloadSuccessEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getInspreVideo() {
        return inspreVideo;
    }
}
