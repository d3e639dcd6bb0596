/*
 * Binds InfoFlowTopicRecommendEntity to ModuleContentAdapter, which supplies all adapter
 * behaviour, and holds the caller's RecycledViewPool.
 */
package com.quadalio.module.adapter.a_212;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 话题推荐模块（212）。
 */
public class InfoFlowTopicRecommendAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicRecommendEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Context and entity go to the base constructor before the pool is kept.
     */
    public InfoFlowTopicRecommendAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicRecommendEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
