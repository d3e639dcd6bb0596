/*
 * Binds a QfAdEntity to ModuleContentAdapter and stores an int screenIndex together with the
 * caller's BaseQfDelegateAdapter and QfModuleAdapter list.
 */
package com.quadalio.module.adapter.a_503;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 信息流插屏广告（503）。
 */
public class InfoFlowScreenAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.QfAdEntity> {

    private int screenIndex;
    private com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter delegateAdapter;
    private java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters;

    /**
     * All three extra values are kept exactly as passed, and the list is held by reference, after
     * context and ad reach the base constructor.
     */
    public InfoFlowScreenAdapter(android.content.Context context, com.qianfanyun.base.entity.QfAdEntity entity, int screenIndex, com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter delegateAdapter, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters) {
        super(context, entity);
        this.screenIndex = screenIndex;
        this.delegateAdapter = delegateAdapter;
        this.adapters = adapters;
    }
}
