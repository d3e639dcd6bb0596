/*
 * Binds InfoFlowIconEntranceEntity, the same type InfoFlowIconEntranceAdapter and
 * ClassifyInfoAdapter take, to ModuleContentAdapter, and keeps the caller's RecycledViewPool.
 */
package com.quadalio.module.adapter.a_209;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * “我的”页图标入口（209）。
 */
public class InfoFlowUserEntranceAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The entity goes up to the base class, and the pool reference stays here.
     */
    public InfoFlowUserEntranceAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
