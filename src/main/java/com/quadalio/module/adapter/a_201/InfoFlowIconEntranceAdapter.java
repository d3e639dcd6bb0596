/*
 * Binds InfoFlowIconEntranceEntity to ModuleContentAdapter, which supplies all adapter behaviour;
 * the subclass adds only the RecycledViewPool reference the caller passes in.
 */
package com.quadalio.module.adapter.a_201;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 图标入口模块（201）。
 */
public class InfoFlowIconEntranceAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Context and entity go to the base constructor first, and then the pool is stored by
     * reference.
     */
    public InfoFlowIconEntranceAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowIconEntranceEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
