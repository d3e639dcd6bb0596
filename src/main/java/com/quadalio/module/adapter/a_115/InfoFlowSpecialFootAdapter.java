/*
 * The footer part of a special-topic module (115); it only passes the special-topic entity to the
 * base class.
 */
package com.quadalio.module.adapter.a_115;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 专题底部模块（115）。
 */
public class InfoFlowSpecialFootAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowSpecialEntity> {

    public InfoFlowSpecialFootAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowSpecialEntity entity) {
        super(context, entity);
    }
}
