/*
 * Binds InfoFlowTopicSummeryEntity to ModuleContentAdapter with no state of its own; context and
 * entity pass straight to the base constructor.
 */
package com.quadalio.module.adapter.a_2113;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 话题简介模块（2113）。
 */
public class InfoFlowTopicSummeryAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicSummeryEntity> {

    public InfoFlowTopicSummeryAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicSummeryEntity entity) {
        super(context, entity);
    }
}
