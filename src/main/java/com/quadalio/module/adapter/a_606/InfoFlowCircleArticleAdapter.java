/*
 * Binds InfoFlowCircleArticleEntity to ModuleContentAdapter with no extra state; the constructor
 * forwards context and entity unchanged.
 */
package com.quadalio.module.adapter.a_606;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 圈子文章模块（606）。
 */
public class InfoFlowCircleArticleAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleArticleEntity> {

    public InfoFlowCircleArticleAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleArticleEntity entity) {
        super(context, entity);
    }
}
