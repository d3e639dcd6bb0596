package com.qianfanyun.base.entity.video;

import java.io.Serializable;

/**
 * The play log of a video, sent as text.
 */
public class VideoLog implements Serializable {

    private String log;

    public VideoLog(String log) {
        this.log = log;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }
}
