/*
 * Binds InfoFlowBigPicBannerEntity to ModuleContentAdapter; nothing is added beyond a constructor
 * that forwards context and entity.
 */
package com.quadalio.module.adapter.a_2103;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 大图轮播模块（2103）。
 */
public class InfoFlowBigPicBannerAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowBigPicBannerEntity> {

    public InfoFlowBigPicBannerAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowBigPicBannerEntity entity) {
        super(context, entity);
    }
}
