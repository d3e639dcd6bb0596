package publish;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

/**
 * A post was published; carries the feed data to show first.
 */
public class PublishSuccessEvent {
    public ModuleDataEntity.DataEntity entity;

    public PublishSuccessEvent() {
    }

    public PublishSuccessEvent(ModuleDataEntity.DataEntity entity) {
        this.entity = entity;
    }

    public ModuleDataEntity.DataEntity getEntity() {
        return entity;
    }

    public void setEntity(ModuleDataEntity.DataEntity entity) {
        this.entity = entity;
    }

}
