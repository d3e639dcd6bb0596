package com.quadalio.module.adapter.a_9001;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 搜索推荐词（9001）。
 */
public class SearchRecommendAdapter extends ModuleContentAdapter<java.util.List<String>> {

    public SearchRecommendAdapter(android.content.Context context, java.util.List<String> entity) {
        super(context, entity);
    }
}
