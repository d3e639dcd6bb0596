/*
 * Binds InfoFlowTopicCreatorEntity to ModuleContentAdapter with no state of its own; context and
 * entity pass straight to the base constructor.
 */
package com.quadalio.module.adapter.a_2111;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 话题创建者模块（2111）。
 */
public class InfoFlowTopicCreatorAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicCreatorEntity> {

    public InfoFlowTopicCreatorAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicCreatorEntity entity) {
        super(context, entity);
    }
}
