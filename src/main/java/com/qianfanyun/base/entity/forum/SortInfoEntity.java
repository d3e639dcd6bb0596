/*
 * Wraps the list of SortTypeEntity classifications as one serializable value; the list is null
 * until setTypes is called and is returned as stored.
 */
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;
import java.util.List;

/**
 * The classifications a board offers.
 */
public class SortInfoEntity implements Serializable {

    private List<SortTypeEntity> types;

    public SortInfoEntity() {
    }

    public List<SortTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(List<SortTypeEntity> types) {
        this.types = types;
    }
}
