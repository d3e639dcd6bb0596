package com.quadalio.module.adapter.pai;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态活动模块。
 */
public class PaiActivieAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.pai.PaiActiveEntity> {

    public PaiActivieAdapter(android.content.Context context, com.qianfanyun.base.entity.pai.PaiActiveEntity entity) {
        super(context, entity);
    }
}
