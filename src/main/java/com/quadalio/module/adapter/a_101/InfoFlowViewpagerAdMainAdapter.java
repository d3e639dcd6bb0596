/*
 * A slideshow-ad module (101) for the main feed. The base class keeps the ad entity, and this
 * class keeps a reference to the shared adapter list it was given.
 */
package com.quadalio.module.adapter.a_101;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 首页轮播广告模块（101）。
 */
public class InfoFlowViewpagerAdMainAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowViewPagerAdEntity> {

    private java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters;

    public InfoFlowViewpagerAdMainAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowViewPagerAdEntity entity, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters) {
        super(context, entity);
        this.adapters = adapters;
    }
}
