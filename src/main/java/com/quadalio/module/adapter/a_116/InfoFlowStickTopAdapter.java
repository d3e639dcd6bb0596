package com.quadalio.module.adapter.a_116;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 置顶帖模块（116）。
 */
public class InfoFlowStickTopAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowStickTopEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;
    private int value;
    private int value2;

    public InfoFlowStickTopAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowStickTopEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool, int value, int value2) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
        this.value = value;
        this.value2 = value2;
    }
}
