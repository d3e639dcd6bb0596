package com.qianfanyun.base.entity.video;

import java.io.Serializable;

/**
 * A frame of a video being edited; async tells whether it is being made.
 */
public class VideoImageEntity implements Serializable {

    private String imagePath;
    private boolean async;

    public VideoImageEntity(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isAsync() {
        return async;
    }

    public void setAsync(boolean async) {
        this.async = async;
    }
}
