/*
 * Binds InfoFlowNewSearchEntity to ModuleContentAdapter; context and entity go straight to the
 * base constructor.
 */
package com.quadalio.module.adapter.a_2204;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 新搜索框模块（2204）。
 */
public class InfoFlowNewSearchAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowNewSearchEntity> {

    public InfoFlowNewSearchAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowNewSearchEntity entity) {
        super(context, entity);
    }
}
