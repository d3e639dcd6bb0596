/*
 * Binds InfoFlowPaiHotEntity to ModuleContentAdapter, which provides every adapter method; the
 * subclass stores only the RecycledViewPool handed in.
 */
package com.quadalio.module.adapter.a_213;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 热门动态模块（213）。
 */
public class InfoFlowPaiHotAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiHotEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowPaiHotAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiHotEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
