/*
 * Binds InfoFlowTopicBuyInfoEntity to ModuleContentAdapter with no state of its own; context and
 * entity pass straight to the base constructor.
 */
package com.quadalio.module.adapter.a_2112;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 话题购买信息模块（2112）。
 */
public class InfoFlowTopicBuyInfoAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicBuyInfoEntity> {

    public InfoFlowTopicBuyInfoAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicBuyInfoEntity entity) {
        super(context, entity);
    }
}
