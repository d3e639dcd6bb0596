/*
 * Wraps one feed data entity for a published post; it is set through the one-argument constructor
 * or the setter and reaches receivers as that same reference.
 */
package event;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

/**
 * A published moments post's feed data.
 */
public class PublishDataEvent {
    public ModuleDataEntity.DataEntity data;

    public PublishDataEvent() {
    }

    public PublishDataEvent(ModuleDataEntity.DataEntity data) {
        this.data = data;
    }

    public ModuleDataEntity.DataEntity getData() {
        return data;
    }

    public void setData(ModuleDataEntity.DataEntity data) {
        this.data = data;
    }

}
