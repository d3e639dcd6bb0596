/*
 * Wraps one hot-list entity so that list items can be compared by entity id.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import base.BaseItem;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;

public class PaiHotItemWrapper extends BaseItem {
    public static final int KIND_DEFAULT = 0;
    public static final int KIND_AD = 1;
    public InfoFlowPaiEntity entity;

    public InfoFlowPaiEntity getEntity() {
        return entity;
    }

    public void setEntity(InfoFlowPaiEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PaiHotItemWrapper) {
            PaiHotItemWrapper item = (PaiHotItemWrapper) obj;
            // Only the argument's is_ad flag is checked: an ad argument never counts as equal, and
            // any other argument is equal when both entity ids match. Both entities must be set.
            if (item.getEntity().getIs_ad() == 1) {
                return false;
            } else {
                return item.getEntity().getId() == this.getEntity().getId();
            }
        } else {
            return false;
        }
    }

}
