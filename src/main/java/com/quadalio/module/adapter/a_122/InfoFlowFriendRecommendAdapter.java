/*
 * Adapter for the friend-recommendation module; it passes its context and entity straight to
 * ModuleContentAdapter and adds no behaviour of its own.
 */
package com.quadalio.module.adapter.a_122;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 好友推荐模块（122）。
 */
public class InfoFlowFriendRecommendAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowFriendRecommendEntity> {

    public InfoFlowFriendRecommendAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowFriendRecommendEntity entity) {
        super(context, entity);
    }
}
