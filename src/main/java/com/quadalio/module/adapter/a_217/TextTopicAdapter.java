/*
 * Binds TextTopicEntiy to ModuleContentAdapter, which provides all adapter methods; the subclass
 * keeps only the RecycledViewPool passed in.
 */
package com.quadalio.module.adapter.a_217;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 文字话题模块（217）。
 */
public class TextTopicAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.TextTopicEntiy> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    public TextTopicAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.TextTopicEntiy entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
