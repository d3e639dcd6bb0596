/*
 * Adapter for the user-asset module, used for two module numbers. It stores the type given to the
 * constructor, and both update methods replace the entity through setEntity in the same way.
 */
package com.quadalio.module.adapter.a_133_153;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 用户资产模块（133、153）。
 */
public class InfoFlowUserAssetAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserAssetEntity> {

    private int type;

    public InfoFlowUserAssetAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserAssetEntity entity, int type) {
        super(context, entity);
        this.type = type;
    }

    public void updateAssetData(com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserAssetEntity data) {
        setEntity(data);
    }

    public void updateData(com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserAssetEntity data) {
        setEntity(data);
    }
}
