/*
 * Adapter for the praise module; it forwards its context and entity to ModuleContentAdapter and
 * adds no logic of its own.
 */
package com.quadalio.module.adapter.a_141;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 点赞模块（141）。
 */
public class InfoFlowPraiseAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowPraiseEntity> {

    public InfoFlowPraiseAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowPraiseEntity entity) {
        super(context, entity);
    }
}
