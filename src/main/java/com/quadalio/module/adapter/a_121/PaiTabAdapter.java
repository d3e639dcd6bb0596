package com.quadalio.module.adapter.a_121;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态列表的分类标签行。
 */
public class PaiTabAdapter extends ModuleContentAdapter<String> {

    private com.google.android.material.tabs.TabLayout.OnTabSelectedListener onTabSelectedListener;

    public PaiTabAdapter(android.content.Context context, com.google.android.material.tabs.TabLayout.OnTabSelectedListener onTabSelectedListener) {
        super(context, null);
        this.onTabSelectedListener = onTabSelectedListener;
    }

    @Override
    public String getItemData() {
        return "最新";
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
