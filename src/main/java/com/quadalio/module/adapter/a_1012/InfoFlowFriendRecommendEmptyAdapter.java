/*
 * A placeholder module (1012) with no entity; its item data is always the fixed text "暂无可推荐的好友".
 */
package com.quadalio.module.adapter.a_1012;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 没有可推荐好友时的占位模块（1012）。
 */
public class InfoFlowFriendRecommendEmptyAdapter extends ModuleContentAdapter<String> {

    public InfoFlowFriendRecommendEmptyAdapter(android.content.Context context) {
        super(context, null);
    }

    @Override
    public String getItemData() {
        return "暂无可推荐的好友";
    }
}
