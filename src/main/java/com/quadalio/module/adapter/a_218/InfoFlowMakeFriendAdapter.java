/*
 * Binds InfoFlowMakeFriendEntity to ModuleContentAdapter, which does all the adapter work, and
 * stores the RecycledViewPool the caller hands over.
 */
package com.quadalio.module.adapter.a_218;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 交友模块（218）。
 */
public class InfoFlowMakeFriendAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowMakeFriendEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The entity goes to the base class first, and then the pool is assigned.
     */
    public InfoFlowMakeFriendAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowMakeFriendEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
