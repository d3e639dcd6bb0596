/*
 * Turns module entities into adapters for a forum plate list. addExtraSingleData maps each
 * ModuleItemEntity by its type code to at most one adapter appended to the given list: type 110
 * becomes a single info-flow adapter, type 116 a sticky-top adapter, and any other code adds
 * nothing. The sticky-top adapter receives the current stickPosition, so setStickPosition must run
 * before the entities are added for the value to reach new adapters. cleanData empties
 * pendingPositions before the inherited reset.
 */
package com.ixtavik.forum.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quadalio.module.adapter.a_110.InfoFlowSingleAdapter;
import com.quadalio.module.adapter.a_116.InfoFlowStickTopAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowStickTopEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppConfig;

public class ForumPlateDelegateAdapter extends BaseQfDelegateAdapter {
    /**
     * Passed by value into each sticky-top adapter built afterwards, so adapters built earlier
     * keep the value they were given.
     */
    public int stickPosition;
    /**
     * Emptied in cleanData before the base reset, so its contents never outlive a data reset.
     */
    public List<Integer> pendingPositions = new ArrayList<>();

    public ForumPlateDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager virtualLayoutManager) {
        super(context, recycledViewPool, virtualLayoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleListEntity) {
        switch (moduleListEntity.getType()) {
            case 110:
                // A null result from getInfoFlowEntity skips the module, so no adapter is added
                // for it.
                InfoFlowListEntity infoFlowListEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowListEntity.class);
                if (null != infoFlowListEntity) {
                    adapters.add(new InfoFlowSingleAdapter(mContext, infoFlowListEntity).withLine(moduleListEntity.getLine()));
                }
                break;
            case 116:
                InfoFlowStickTopEntity stickTopEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowStickTopEntity.class);
                if (null != stickTopEntity) {
                    int show = stickTopEntity.getShow();
                    // A show count of zero or below drops the whole module: show 3 builds an
                    // adapter given 3, while show 0 neither changes the pool nor adds an adapter.
                    if (show > 0) {
                        // Lets the shared pool keep up to 10 recycled holders of view type 1017,
                        // set before the adapter that uses the same pool is created.
                        getRecycledViewPool().setMaxRecycledViews(1017, 10);
                        // The module's line setting is applied only when chatTypeFlag is 1 or 3;
                        // otherwise the adapter is added without withLine.
                        if (AppConfig.chatTypeFlag == 1 || AppConfig.chatTypeFlag == 3) {
                            adapters.add(new InfoFlowStickTopAdapter(mContext, stickTopEntity, getRecycledViewPool(), show, stickPosition).withLine(moduleListEntity.getLine()));
                        } else {
                            adapters.add(new InfoFlowStickTopAdapter(mContext, stickTopEntity, getRecycledViewPool(), show, stickPosition));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void cleanData() {
        pendingPositions.clear();
        super.cleanData();
    }
    /**
     * Takes effect only for sticky-top adapters built after this call.
     */
    public void setStickPosition(int stickPosition) {
        this.stickPosition = stickPosition;
    }
}
