/*
 * Pairs a required flag with the list of TypesBean thread types a board offers; both are plain
 * fields set and read through accessors.
 */
package com.qianfanyun.base.entity.forum;

import com.wangjing.dbhelper.model.TypesBean;
import java.io.Serializable;
import java.util.List;

/**
 * The thread types a board offers.
 */
public class ThemeTypeEntity implements Serializable {

    /**
     * An int flag; it reads as 0 until setRequired is called.
     */
    private int required;
    private List<TypesBean> types;

    public ThemeTypeEntity() {
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }
}
