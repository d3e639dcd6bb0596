package com.quadalio.module.adapter.a_114;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 大图横幅帖子模块（114）。
 */
public class InfoFlowBannerAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity> {

    private listener.OnItemDeleteListener onItemDeleteListener;
    private java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters;

    public InfoFlowBannerAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters) {
        super(context, entity);
        this.onItemDeleteListener = onItemDeleteListener;
        this.adapters = adapters;
    }
}
