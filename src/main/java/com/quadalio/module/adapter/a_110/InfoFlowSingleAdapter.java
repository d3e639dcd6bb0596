/*
 * A single forum-post module (110); it only passes its list entity to the base class.
 */
package com.quadalio.module.adapter.a_110;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 版块帖子单条模块（110）。
 */
public class InfoFlowSingleAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity> {

    public InfoFlowSingleAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity entity) {
        super(context, entity);
    }
}
