/*
 * Binds InfoFlowTasksEntity to ModuleContentAdapter; the constructor only forwards context and
 * entity to the base class.
 */
package com.quadalio.module.adapter.a_216;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 任务模块（216）。
 */
public class InfoFlowTasksAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowTasksEntity> {

    public InfoFlowTasksAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowTasksEntity entity) {
        super(context, entity);
    }
}
