package com.quadalio.module.adapter.a_607;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 圈子头部模块（607）。
 */
public class InfoFlowCircleHeardAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleEntity> {

    public InfoFlowCircleHeardAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleEntity entity) {
        super(context, entity);
    }
}
