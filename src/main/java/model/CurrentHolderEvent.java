/*
 * Wraps a single video entity in a mutable holder. The entity stays null when the no-argument
 * constructor is used.
 */
package model;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;

/**
 * The video item now playing.
 */
public class CurrentHolderEvent {
    public InfoFlowVideoEntity entity;

    public CurrentHolderEvent() {
    }

    /**
     * Stores the entity reference as given, so the receiver sees the same object the sender holds.
     */
    public CurrentHolderEvent(InfoFlowVideoEntity entity) {
        this.entity = entity;
    }

    public InfoFlowVideoEntity getEntity() {
        return entity;
    }

    public void setEntity(InfoFlowVideoEntity entity) {
        this.entity = entity;
    }

}
