/*
 * Binds InfoFlowPictureSlipEntity to ModuleContentAdapter, which does all the adapter work; the
 * only extra state is the RecycledViewPool supplied at construction.
 */
package com.quadalio.module.adapter.a_202;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 横滑图片模块（202）。
 */
public class InfoFlowPictureSlipAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureSlipEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Only the pool stays here; the entity is handed to the base class before the pool is
     * assigned.
     */
    public InfoFlowPictureSlipAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureSlipEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
