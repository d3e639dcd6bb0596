/*
 * Binds a QfAdEntity to ModuleContentAdapter and also keeps the caller's BaseQfDelegateAdapter and
 * its list of QfModuleAdapter instances.
 */
package com.quadalio.module.adapter.a_502;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态评论中间广告（502）。
 */
public class PaiCommentAdAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.QfAdEntity> {

    private com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter delegateAdapter;
    private java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters;

    /**
     * The delegate adapter and list are held by reference, not copied, after the base constructor
     * receives the ad.
     */
    public PaiCommentAdAdapter(android.content.Context context, com.qianfanyun.base.entity.QfAdEntity entity, com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter delegateAdapter, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters) {
        super(context, entity);
        this.delegateAdapter = delegateAdapter;
        this.adapters = adapters;
    }
}
