/*
 * Binds InfoFlowCardEntity to ModuleContentAdapter, which provides every adapter method; the
 * subclass keeps the RecycledViewPool it is given.
 */
package com.quadalio.module.adapter.a_204;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 卡片模块（204）。
 */
public class InfoFlowCardAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowCardEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The pool is assigned after the base constructor has received context and entity.
     */
    public InfoFlowCardAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowCardEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
