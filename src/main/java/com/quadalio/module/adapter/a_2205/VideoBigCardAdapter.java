/*
 * Binds CloudConCardEntity to ModuleContentAdapter with no extra state; the constructor simply
 * forwards its arguments.
 */
package com.quadalio.module.adapter.a_2205;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 大视频卡片模块（2205）。
 */
public class VideoBigCardAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.CloudConCardEntity> {

    public VideoBigCardAdapter(android.content.Context context, com.qianfanyun.base.entity.CloudConCardEntity entity) {
        super(context, entity);
    }
}
