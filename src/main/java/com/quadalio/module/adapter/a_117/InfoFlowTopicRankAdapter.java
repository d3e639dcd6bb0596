package com.quadalio.module.adapter.a_117;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 话题排行模块（117）。
 */
public class InfoFlowTopicRankAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.pai.InfoFlowTopicEntity> {

    public InfoFlowTopicRankAdapter(android.content.Context context, com.qianfanyun.base.entity.pai.InfoFlowTopicEntity entity) {
        super(context, entity);
    }
}
