/*
 * Binds HomeActivityEntity to ModuleContentAdapter and keeps the OnItemDeleteListener passed at
 * construction; all other behaviour comes from the base class.
 */
package com.quadalio.module.adapter.a_504;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 活动模块（504）。
 */
public class InfoFlowActivityAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.HomeActivityEntity> {

    private listener.OnItemDeleteListener onItemDeleteListener;

    public InfoFlowActivityAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.HomeActivityEntity entity, listener.OnItemDeleteListener onItemDeleteListener) {
        super(context, entity);
        this.onItemDeleteListener = onItemDeleteListener;
    }
}
