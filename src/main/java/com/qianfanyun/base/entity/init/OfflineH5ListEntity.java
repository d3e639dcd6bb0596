package com.qianfanyun.base.entity.init;

import java.io.Serializable;
import java.util.List;

/**
 * The offline web packages the server offers.
 */
public class OfflineH5ListEntity implements Serializable {

    private List<OfflineH5Entity> list;

    public OfflineH5ListEntity() {
    }

    public List<OfflineH5Entity> getList() {
        return list;
    }

    public void setList(List<OfflineH5Entity> list) {
        this.list = list;
    }
}
