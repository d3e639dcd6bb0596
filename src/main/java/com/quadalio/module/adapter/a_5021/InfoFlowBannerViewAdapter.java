/*
 * Treats a List of ModuleItemEntity as its single entity for ModuleContentAdapter and keeps one
 * extra string passed to the constructor.
 */
package com.quadalio.module.adapter.a_5021;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 横幅模块列表（5021）。
 */
public class InfoFlowBannerViewAdapter extends ModuleContentAdapter<java.util.List<com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity>> {

    private String text;

    public InfoFlowBannerViewAdapter(android.content.Context context, java.util.List<com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity> entity, String text) {
        super(context, entity);
        this.text = text;
    }
}
