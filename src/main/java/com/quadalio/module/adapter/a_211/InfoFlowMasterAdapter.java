/*
 * Binds InfoFlowMasterEntity to ModuleContentAdapter and keeps the RecycledViewPool the caller
 * supplies; the base class provides everything else.
 */
package com.quadalio.module.adapter.a_211;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 达人模块（211）。
 */
public class InfoFlowMasterAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowMasterEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowMasterAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowMasterEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
