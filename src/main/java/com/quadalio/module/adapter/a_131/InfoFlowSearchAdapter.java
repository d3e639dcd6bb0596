/*
 * Adapter for the search-box module; it hands its context and entity to ModuleContentAdapter and
 * adds nothing further.
 */
package com.quadalio.module.adapter.a_131;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 搜索框模块（131）。
 */
public class InfoFlowSearchAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowSearchEntity> {

    public InfoFlowSearchAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowSearchEntity entity) {
        super(context, entity);
    }
}
