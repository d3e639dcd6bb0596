/*
 * Binds InfoFlowUserSettingEntity to ModuleContentAdapter, which provides all adapter behaviour;
 * the subclass keeps only the RecycledViewPool handed to it.
 */
package com.quadalio.module.adapter.a_208;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * “我的”页设置入口（208）。
 */
public class InfoFlowUserSettingAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserSettingEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The base constructor takes context and entity first, and then the pool is stored.
     */
    public InfoFlowUserSettingAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserSettingEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
