package publish;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

/**
 * A post was published; carries the feed data to show first: the post's detail, which the pages
 * waiting for a post's detail (DetailRefreshEvent) show as well.
 */
public class PublishSuccessEvent extends DetailRefreshEvent {

    public PublishSuccessEvent() {
    }

    public PublishSuccessEvent(ModuleDataEntity.DataEntity entity) {
        super(entity);
    }

    public ModuleDataEntity.DataEntity getEntity() {
        return getData();
    }

    public void setEntity(ModuleDataEntity.DataEntity entity) {
        setData(entity);
    }

}
