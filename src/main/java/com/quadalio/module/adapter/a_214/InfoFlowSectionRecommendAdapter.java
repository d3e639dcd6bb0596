/*
 * Binds InfoFlowSectionRecommendEntity to ModuleContentAdapter, which does all the adapter work,
 * and keeps the RecycledViewPool supplied at construction.
 */
package com.quadalio.module.adapter.a_214;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 版块推荐模块（214）。
 */
public class InfoFlowSectionRecommendAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowSectionRecommendEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The pool is assigned after the base constructor has taken context and entity.
     */
    public InfoFlowSectionRecommendAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowSectionRecommendEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
