/*
 * Binds InfoFlowHotVideoEntity to ModuleContentAdapter with no extra state; the constructor
 * forwards context and entity unchanged.
 */
package com.quadalio.module.adapter.a_219;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 热门视频模块（219）。
 */
public class InfoFlowHotVideoAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowHotVideoEntity> {

    public InfoFlowHotVideoAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowHotVideoEntity entity) {
        super(context, entity);
    }
}
