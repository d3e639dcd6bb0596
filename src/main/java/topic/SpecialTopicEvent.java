/*
 * Carries a special topic's loaded data entity: the one-argument constructor passes it to the
 * parent event and also keeps it in this class's public field.
 */
package topic;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

/**
 * A special topic's data was loaded.
 */
public class SpecialTopicEvent extends event.ModuleEvent {
    public ModuleDataEntity.DataEntity entity;

    public SpecialTopicEvent() {
    }

    public SpecialTopicEvent(ModuleDataEntity.DataEntity entity) {
        super(entity);
        this.entity = entity;
    }

    public ModuleDataEntity.DataEntity getEntity() {
        return entity;
    }

    /**
     * Replaces only this class's field and leaves the parent untouched.
     */
    public void setEntity(ModuleDataEntity.DataEntity entity) {
        this.entity = entity;
    }

}
