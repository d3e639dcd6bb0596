package com.qianfanyun.base.entity.event.pai;

import com.qianfanyun.base.entity.pai.TopicEntity;
import java.io.Serializable;

/**
 * Posted when a topic was picked (or dropped) for the feed item being written.
 */
public class TopicSelectEvent implements Serializable {

    private boolean slected;
    private TopicEntity.DataEntity dataEntity;

    public TopicSelectEvent() {
    }

    public TopicSelectEvent(boolean slected, TopicEntity.DataEntity dataEntity) {
        this.slected = slected;
        this.dataEntity = dataEntity;
    }

    public boolean isSlected() {
        return slected;
    }

    public TopicEntity.DataEntity getDataEntity() {
        return dataEntity;
    }
}
