/*
 * Binds InfoFlowCircleActivityEntity to ModuleContentAdapter with no state of its own; context and
 * entity pass straight through.
 */
package com.quadalio.module.adapter.a_506;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 圈子活动模块（506）。
 */
public class InfoFlowCircleActivityAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleActivityEntity> {

    public InfoFlowCircleActivityAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowCircleActivityEntity entity) {
        super(context, entity);
    }
}
