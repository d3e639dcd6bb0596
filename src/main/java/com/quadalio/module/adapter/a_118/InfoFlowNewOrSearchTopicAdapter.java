package com.quadalio.module.adapter.a_118;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 最新或搜索到的话题模块（118）。
 */
public class InfoFlowNewOrSearchTopicAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.pai.InfoFlowTopicEntity> {

    private int itemStyle;

    public InfoFlowNewOrSearchTopicAdapter(android.content.Context context, com.qianfanyun.base.entity.pai.InfoFlowTopicEntity entity, int itemStyle) {
        super(context, entity);
        this.itemStyle = itemStyle;
    }

    public com.qianfanyun.base.entity.pai.InfoFlowTopicEntity getTopicEntity() {
        return entity;
    }
}
