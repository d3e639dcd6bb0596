/*
 * Binds InfoFlowTopicTotalPreviewEntity to ModuleContentAdapter with no fields of its own; the
 * constructor forwards context and entity to the base class unchanged.
 */
package com.quadalio.module.adapter.a_2114;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 话题总览模块（2114）。
 */
public class InfoFlowTopicTotalPreviewAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicTotalPreviewEntity> {

    public InfoFlowTopicTotalPreviewAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicTotalPreviewEntity entity) {
        super(context, entity);
    }
}
