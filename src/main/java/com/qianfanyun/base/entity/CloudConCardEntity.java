package com.qianfanyun.base.entity;

import java.io.Serializable;

/**
 * A content card of an info flow; type 2 is a video card in one of two styles.
 */
public class CloudConCardEntity implements Serializable {

    private int type;
    private int video_style;

    public CloudConCardEntity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVideo_style() {
        return video_style;
    }

    public void setVideo_style(int video_style) {
        this.video_style = video_style;
    }
}
