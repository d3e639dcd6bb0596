/*
 * Binds ContentListEntiy, the same type ContentListAdapter takes, to ModuleContentAdapter, and
 * keeps the caller's RecycledViewPool.
 */
package com.quadalio.module.adapter.a_2201;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 内容宫格模块（2201）。
 */
public class ContentGridAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    public ContentGridAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.ContentListEntiy entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
