/*
 * Binds SmartCloudAdEntity to ModuleContentAdapter and adds a showType value.
 */
package com.quadalio.module.adapter.a_510;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 智能云广告（510）。
 */
public class SmartCloudAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity> {

    public SmartCloudAdapter(android.content.Context context, com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity entity) {
        super(context, entity);
    }

    private int showType;

    /**
     * Stores the value and calls notifyDataSetChanged so every row rebinds; until this is called,
     * showType keeps the int default of 0.
     */
    public void setShowType(int showType) {
        this.showType = showType;
        notifyDataSetChanged();
    }
}
