/*
 * Binds InfoFlowIconEntranceEntity, the same type InfoFlowIconEntranceAdapter takes, to
 * ModuleContentAdapter, and stores the RecycledViewPool the caller supplies.
 */
package com.quadalio.module.adapter.a_320;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 分类信息模块（320）。
 */
public class ClassifyInfoAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    public ClassifyInfoAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
