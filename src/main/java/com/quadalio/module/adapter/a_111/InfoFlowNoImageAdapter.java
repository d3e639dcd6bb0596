/*
 * A no-image post module (111). All arguments, including the boolean flag, go unchanged to the
 * list base class.
 */
package com.quadalio.module.adapter.a_111;

import com.quadalio.module.base.InfoFlowListAdapter;

/**
 * 无图帖子模块（111）。
 */
public class InfoFlowNoImageAdapter extends InfoFlowListAdapter {

    public InfoFlowNoImageAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, java.util.List<com.qianfanyun.base.module.base.QfModuleAdapter> adapters, callback2.ItemClickListener onItemClickListener, boolean flag) {
        super(context, entity, onItemDeleteListener, adapters, onItemClickListener, flag);
    }
}
