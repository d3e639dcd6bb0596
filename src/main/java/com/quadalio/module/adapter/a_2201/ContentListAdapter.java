/*
 * Binds ContentListEntiy, the same type ContentGridAdapter takes, to ModuleContentAdapter, and
 * keeps the caller's RecycledViewPool.
 */
package com.quadalio.module.adapter.a_2201;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 内容列表模块（2201）。
 */
public class ContentListAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    public ContentListAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
