package com.quadalio.module.adapter.a_121;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 一条动态（121）。
 */
public class InfoFlowPaiAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity> {

    private androidx.fragment.app.FragmentManager fragmentManager;
    private com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter delegateAdapter;

    public InfoFlowPaiAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity entity, androidx.fragment.app.FragmentManager fragmentManager, com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter delegateAdapter) {
        super(context, entity);
        this.fragmentManager = fragmentManager;
        this.delegateAdapter = delegateAdapter;
    }

    public com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity getPaiEntity() {
        return entity;
    }

    public com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity getInfoFlowPaiEntity() {
        return entity;
    }
}
