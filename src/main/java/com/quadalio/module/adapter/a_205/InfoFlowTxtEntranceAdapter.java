/*
 * Binds InfoFlowTxtEntranceEntity to ModuleContentAdapter; the constructor only forwards context
 * and entity, so all behaviour is the base class's.
 */
package com.quadalio.module.adapter.a_205;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 文字入口模块（205）。
 */
public class InfoFlowTxtEntranceAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowTxtEntranceEntity> {

    public InfoFlowTxtEntranceAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowTxtEntranceEntity entity) {
        super(context, entity);
    }
}
