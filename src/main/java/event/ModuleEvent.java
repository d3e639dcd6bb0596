package event;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

/**
 * A special topic's first page arrived (its ext carries name and share data).
 */
public class ModuleEvent {
    public ModuleDataEntity.DataEntity data;

    public ModuleEvent() {
    }

    public ModuleEvent(ModuleDataEntity.DataEntity data) {
        this.data = data;
    }

    public ModuleDataEntity.DataEntity getData() {
        return data;
    }

    public void setData(ModuleDataEntity.DataEntity data) {
        this.data = data;
    }

}
