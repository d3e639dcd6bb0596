/*
 * Binds InfoFlowTextGridEntity to ModuleContentAdapter; the constructor only forwards context and
 * entity, leaving all behaviour to the base class.
 */
package com.quadalio.module.adapter.a_2106;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 文字宫格模块（2106）。
 */
public class InfoFlowTextGridAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowTextGridEntity> {

    public InfoFlowTextGridAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowTextGridEntity entity) {
        super(context, entity);
    }
}
