/*
 * Binds CloudConCardEntity, which the three video card adapters also take, to
 * ModuleContentAdapter, and keeps the caller's RecycledViewPool.
 */
package com.quadalio.module.adapter.a_2205;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 小说卡片模块（2205）。
 */
public class NovelCardAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.CloudConCardEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    public NovelCardAdapter(android.content.Context context, com.qianfanyun.base.entity.CloudConCardEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
