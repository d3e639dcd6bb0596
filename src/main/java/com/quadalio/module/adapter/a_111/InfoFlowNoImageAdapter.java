package com.quadalio.module.adapter.a_111;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 无图帖子模块（111）。
 */
public class InfoFlowNoImageAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity> {

    private listener.OnItemDeleteListener onItemDeleteListener;
    private java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters;
    private callback2.ItemClickListener onItemClickListener;
    private boolean flag;

    public InfoFlowNoImageAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters, callback2.ItemClickListener onItemClickListener, boolean flag) {
        super(context, entity);
        this.onItemDeleteListener = onItemDeleteListener;
        this.adapters = adapters;
        this.onItemClickListener = onItemClickListener;
        this.flag = flag;
    }
}
