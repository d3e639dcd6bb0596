/*
 * Binds InfoFlowSmallPicCardEntity to ModuleContentAdapter, which supplies all behaviour, and
 * holds on to the caller's RecycledViewPool.
 */
package com.quadalio.module.adapter.a_2042;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 小图卡片模块（2042）。
 */
public class InfoFlowSmallPicCardAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowSmallPicCardEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The entity goes to the base class, and only the pool reference is kept here.
     */
    public InfoFlowSmallPicCardAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowSmallPicCardEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
