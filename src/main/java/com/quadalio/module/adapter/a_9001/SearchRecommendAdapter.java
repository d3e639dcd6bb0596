package com.quadalio.module.adapter.a_9001;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 搜索推荐词（9001）：点一个词搜索这个词（程序的 forumsearch 链接带 keyword）。
 */
public class SearchRecommendAdapter extends ModuleContentAdapter<java.util.List<String>> {

    public SearchRecommendAdapter(android.content.Context context, java.util.List<String> entity) {
        super(context, entity);
    }

    @Override
    protected void bind(android.widget.LinearLayout container, Object data) {
        super.bind(container, data);
        for (int i = 0; i < container.getChildCount(); i++) {
            final String word = ((android.widget.TextView) container.getChildAt(i)).getText().toString();
            container.getChildAt(i).setOnClickListener(v -> openLink(v.getContext(), v.getContext().getString(com.ixtavik.forum.R.string.app_name_pinyin) + "://forumsearch?keyword=" + android.net.Uri.encode(word)));
        }
    }
}
