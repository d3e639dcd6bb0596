/*
 * Wraps the finished video's entity in a mutable holder. The entity is null when the no-argument
 * constructor is used.
 */
package model;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;

/**
 * A list video finished.
 */
public class VideoCompletedEvent {
    public InfoFlowVideoEntity entity;

    public VideoCompletedEvent() {
    }

    /**
     * Stores the reference as given, not a copy.
     */
    public VideoCompletedEvent(InfoFlowVideoEntity entity) {
        this.entity = entity;
    }

    public InfoFlowVideoEntity getEntity() {
        return entity;
    }

    public void setEntity(InfoFlowVideoEntity entity) {
        this.entity = entity;
    }

}
