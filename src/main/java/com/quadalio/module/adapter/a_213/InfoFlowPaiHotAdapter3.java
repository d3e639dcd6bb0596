/*
 * Treats a whole List of InfoFlowPaiEntity as its single entity and passes that list reference to
 * ModuleContentAdapter, adding nothing of its own.
 */
package com.quadalio.module.adapter.a_213;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 热门动态列表。
 */
public class InfoFlowPaiHotAdapter3 extends ModuleContentAdapter<java.util.List<com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity>> {

    public InfoFlowPaiHotAdapter3(android.content.Context context, java.util.List<com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity> entity) {
        super(context, entity);
    }
}
