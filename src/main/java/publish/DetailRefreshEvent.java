package publish;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

/**
 * A moments post's detail data was refreshed.
 */
public class DetailRefreshEvent {
    public ModuleDataEntity.DataEntity data;

    public DetailRefreshEvent() {
    }

    public DetailRefreshEvent(ModuleDataEntity.DataEntity data) {
        this.data = data;
    }

    public ModuleDataEntity.DataEntity getData() {
        return data;
    }

    public void setData(ModuleDataEntity.DataEntity data) {
        this.data = data;
    }

}
