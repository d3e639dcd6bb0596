/*
 * Binds InfoFlowGoodsEntity to ModuleContentAdapter and holds on to the caller's RecycledViewPool;
 * the base class supplies all behaviour.
 */
package com.quadalio.module.adapter.a_215;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 商品模块（215）。
 */
public class InfoFlowGoodsAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowGoodsEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    public InfoFlowGoodsAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowGoodsEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
