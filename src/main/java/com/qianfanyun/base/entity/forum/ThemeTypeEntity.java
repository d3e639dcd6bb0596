package com.qianfanyun.base.entity.forum;

import com.wangjing.dbhelper.model.TypesBean;
import java.io.Serializable;
import java.util.List;

/**
 * The thread types a board offers.
 */
public class ThemeTypeEntity implements Serializable {

    private List<TypesBean> types;

    public ThemeTypeEntity() {
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }
}
