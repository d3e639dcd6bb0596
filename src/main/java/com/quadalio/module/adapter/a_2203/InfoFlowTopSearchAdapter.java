/*
 * Binds InfoFlowTopSearchEntity to ModuleContentAdapter and keeps a RecycledViewPool.
 */
package com.quadalio.module.adapter.a_2203;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 热搜模块（2203）。
 */
public class InfoFlowTopSearchAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.InfoFlowTopSearchEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The pool comes before the entity in this argument list, so callers must not pass them in the
     * order the other pool-keeping adapters use.
     */
    public InfoFlowTopSearchAdapter(android.content.Context context, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool, com.qianfanyun.base.entity.InfoFlowTopSearchEntity entity) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
