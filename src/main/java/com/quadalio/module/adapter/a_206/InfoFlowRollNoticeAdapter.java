/*
 * Binds InfoFlowRollNoticeEntity to ModuleContentAdapter with no fields of its own; context and
 * entity pass straight to the base constructor.
 */
package com.quadalio.module.adapter.a_206;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 滚动公告模块（206）。
 */
public class InfoFlowRollNoticeAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowRollNoticeEntity> {

    public InfoFlowRollNoticeAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowRollNoticeEntity entity) {
        super(context, entity);
    }
}
