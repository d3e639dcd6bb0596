package com.qianfanyun.base.entity.init;

import java.io.Serializable;
import java.util.List;

/**
 * The offline web packages the server offers, and the domains they may serve.
 */
public class OfflineH5ListEntity implements Serializable {

    private List<OfflineH5Entity> list;
    private List<String> domains;

    public OfflineH5ListEntity() {
    }

    public List<OfflineH5Entity> getList() {
        return list;
    }

    public void setList(List<OfflineH5Entity> list) {
        this.list = list;
    }

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }
}
