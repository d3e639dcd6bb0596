package com.quadalio.module.adapter.a_109;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 左图右文列表模块（109）。
 */
public class LeftPictureAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity> {

    private listener.OnItemDeleteListener onItemDeleteListener;
    private java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters;

    public LeftPictureAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters) {
        super(context, entity);
        this.onItemDeleteListener = onItemDeleteListener;
        this.adapters = adapters;
    }
}
