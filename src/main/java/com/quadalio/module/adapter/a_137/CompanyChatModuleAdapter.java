/*
 * Adapter for the company group-chat module; besides passing its context and entity to
 * ModuleContentAdapter, it stores the RecyclerView view pool handed in by the caller.
 */
package com.quadalio.module.adapter.a_137;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 企业群聊模块（137）。
 */
public class CompanyChatModuleAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.my.CompanyGroupChatItemEntity> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    public CompanyChatModuleAdapter(android.content.Context context, com.qianfanyun.base.entity.my.CompanyGroupChatItemEntity entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
