/*
 * Binds InfoFlowPicNavigationEntity to ModuleContentAdapter, which supplies every adapter method;
 * the subclass adds only a RecycledViewPool reference.
 */
package com.quadalio.module.adapter.a_2101;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 图片导航模块（2101）。
 */
public class InfoFlowPicNavigationAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowPicNavigationEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The pool is assigned after the base constructor has received context and entity.
     */
    public InfoFlowPicNavigationAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowPicNavigationEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
