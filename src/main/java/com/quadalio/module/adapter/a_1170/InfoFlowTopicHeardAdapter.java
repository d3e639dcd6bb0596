package com.quadalio.module.adapter.a_1170;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 话题列表头部（1170）。
 */
public class InfoFlowTopicHeardAdapter extends ModuleContentAdapter<String> {

    public InfoFlowTopicHeardAdapter(android.content.Context context) {
        super(context, null);
    }

    @Override
    public String getItemData() {
        return "热门话题";
    }
}
