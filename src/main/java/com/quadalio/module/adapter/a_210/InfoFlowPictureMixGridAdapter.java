/*
 * Binds InfoFlowPictureMixEntity, the type InfoFlowPictureMixAdapter also takes, to
 * ModuleContentAdapter; context and entity go straight to the base constructor.
 */
package com.quadalio.module.adapter.a_210;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 图片宫格模块（210）。
 */
public class InfoFlowPictureMixGridAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity> {

    public InfoFlowPictureMixGridAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowPictureMixEntity entity) {
        super(context, entity);
    }
}
