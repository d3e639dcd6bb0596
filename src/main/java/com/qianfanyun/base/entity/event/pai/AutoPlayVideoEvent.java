/*
 * Holds the new autoplay setting as one flag, which stays false until setAutoPlay is called on an
 * empty-constructed event.
 */
package com.qianfanyun.base.entity.event.pai;

import java.io.Serializable;

/**
 * Posted when autoplay of videos was switched.
 */
public class AutoPlayVideoEvent implements Serializable {

    private boolean autoPlay;

    public AutoPlayVideoEvent() {
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
