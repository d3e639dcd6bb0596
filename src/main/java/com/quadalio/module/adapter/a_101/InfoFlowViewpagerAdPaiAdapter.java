/*
 * A slideshow-ad module (101) for the dynamic feed. The base class keeps the ad entity. This class
 * keeps a height, the shared adapter list and a delete listener exactly as passed in, with no
 * checks.
 */
package com.quadalio.module.adapter.a_101;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态页轮播广告模块（101）。
 */
public class InfoFlowViewpagerAdPaiAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowViewPagerAdEntity> {

    private int height;
    private java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters;
    private listener.OnItemDeleteListener onItemDeleteListener;

    public InfoFlowViewpagerAdPaiAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowViewPagerAdEntity entity, int height, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters, listener.OnItemDeleteListener onItemDeleteListener) {
        super(context, entity);
        this.height = height;
        this.adapters = adapters;
        this.onItemDeleteListener = onItemDeleteListener;
    }
}
