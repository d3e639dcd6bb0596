/*
 * Binds InfoFlowWaiMaiEntity to ModuleContentAdapter; the constructor only forwards context and
 * entity.
 */
package com.quadalio.module.adapter.a_321;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 外卖模块（321）。
 */
public class InfoFlowWaiMaiAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowWaiMaiEntity> {

    public InfoFlowWaiMaiAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowWaiMaiEntity entity) {
        super(context, entity);
    }
}
