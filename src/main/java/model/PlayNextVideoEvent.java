package model;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;

/**
 * Asks the list to play the video after this one.
 */
public class PlayNextVideoEvent {
    public InfoFlowVideoEntity entity;

    public PlayNextVideoEvent() {
    }

    public PlayNextVideoEvent(InfoFlowVideoEntity entity) {
        this.entity = entity;
    }

    public InfoFlowVideoEntity getEntity() {
        return entity;
    }

    public void setEntity(InfoFlowVideoEntity entity) {
        this.entity = entity;
    }

}
