/*
 * Binds a QfAdEntity to ModuleContentAdapter and also keeps the BaseQfDelegateAdapter and the list
 * of QfModuleAdapter instances the caller passes.
 */
package com.quadalio.module.adapter.a_500;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态评论顶部广告（500）。
 */
public class PaiCommentTopAdAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.QfAdEntity> {

    private com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter delegateAdapter;
    private java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters;

    /**
     * Both references are stored as given, so later changes the caller makes to that list are seen
     * through this field.
     */
    public PaiCommentTopAdAdapter(android.content.Context context, com.qianfanyun.base.entity.QfAdEntity entity, com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter delegateAdapter, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters) {
        super(context, entity);
        this.delegateAdapter = delegateAdapter;
        this.adapters = adapters;
    }
}
