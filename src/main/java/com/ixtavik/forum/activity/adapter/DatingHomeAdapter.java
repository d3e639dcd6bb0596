/*
 * Builds the dating home page as a list of module adapters on top of BaseQfDelegateAdapter.
 * setData rebuilds the page from scratch: it clears the adapter list, stores the page's ext item,
 * passes each top module to addSingleData, appends one made-up type-0 module, and hands the list
 * to setQfAdapters. addExtraSingleData turns type 154 into a header adapter and stores its header
 * entity. It turns type 0 into an info adapter that gets both the ext item and the latest header
 * entity.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.entity.home.DataEntity;
import com.ixtavik.forum.entity.home.DatingHomeHeaderEntity;
import com.ixtavik.forum.entity.home.ExtItemEntity;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class DatingHomeAdapter extends BaseQfDelegateAdapter {
    public ExtItemEntity extItem;
    public DatingHomeHeaderEntity headerEntity;
    public DatingHomeHeaderEntity topHeaderEntity;

    public DatingHomeAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleEntity) {
        // Only types 0 and 154 are handled here; any other type adds no adapter.
        int type = moduleEntity.getType();
        switch (type) {
            case 0:
                // Case 0 reads the extItem field, not the module's data, and adds nothing when the
                // page has no ext item.
                if (extItem != null) {
                    adapters.add(new DatingHomeInfoAdapter(mContext, extItem, headerEntity, getRecycledViewPool()));
                }
                break;
            case 154:
                //顶部
                headerEntity = (DatingHomeHeaderEntity) getInfoFlowEntity(moduleEntity.getData(), DatingHomeHeaderEntity.class);
                if (headerEntity != null) {
                    // The pool limit is raised before the header adapter is added.
                    getRecycledViewPool().setMaxRecycledViews(1048, 10);
                    adapters.add(new DatingHomeHeaderAdapter(mContext, headerEntity, extItem, getRecycledViewPool()));
                }
                break;
        }
    }

    public void setData(DataEntity data) {
        this.getAdapters().clear();
        // extItem is stored before the top modules are processed, so a type-154 header adapter
        // built during the loop gets this page's ext item.
        extItem = data.getExt();
        List<ModuleItemEntity> top = data.getTop();
        if (top != null) {
            // The first top module is assumed to hold header data. An empty top list leaves no
            // header.
            topHeaderEntity = top.isEmpty() ? null : (DatingHomeHeaderEntity) getInfoFlowEntity(top.get(0).getData(), DatingHomeHeaderEntity.class);
            for (int i = 0; i < top.size(); i++) {
                ModuleItemEntity topModuleItemEntity = top.get(i);
                addSingleData(topModuleItemEntity);
            }
        }
        data.getHead();
        // Added after every top module, so any header entity stored by a type-154 module is
        // already in place when case 0 builds the info adapter.
        ModuleItemEntity entity = new ModuleItemEntity();
        entity.setData(extItem);
        entity.setType(0);
        addSingleData(entity);
        // Hands over the rebuilt list, then refreshes the whole view.
        this.setQfAdapters(getAdapters());
        this.notifyDataSetChanged();
    }

    public DatingHomeHeaderEntity getTopHeaderEntity() {
        return topHeaderEntity;
    }
}
