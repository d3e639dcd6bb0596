/*
 * Binds InfoFlowPictureMixEntity to ModuleContentAdapter with no state of its own; the constructor
 * forwards context and entity unchanged.
 */
package com.quadalio.module.adapter.a_203;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 图片混排模块（203）。
 */
public class InfoFlowPictureMixAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity> {

    public InfoFlowPictureMixAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity entity) {
        super(context, entity);
    }
}
