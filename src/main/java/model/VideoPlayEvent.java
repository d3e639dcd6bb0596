/*
 * Wraps the started video's entity in a mutable holder. The entity is null until it is given or
 * set.
 */
package model;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;

/**
 * A list video started.
 */
public class VideoPlayEvent {
    public InfoFlowVideoEntity entity;

    public VideoPlayEvent() {
    }

    /**
     * Stores the reference as given, not a copy.
     */
    public VideoPlayEvent(InfoFlowVideoEntity entity) {
        this.entity = entity;
    }

    public InfoFlowVideoEntity getEntity() {
        return entity;
    }

    public void setEntity(InfoFlowVideoEntity entity) {
        this.entity = entity;
    }

}
