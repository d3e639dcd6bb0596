/*
 * Builds adapters for the top area of a forum plate, mapping type 110 to a single info-flow
 * adapter and type 116 to a sticky-top adapter and ignoring other codes. It follows the same
 * mapping as the plate adapter but passes a fixed 0 as the sticky-top position and holds no
 * fields, so nothing needs to be set before adding data.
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

import java.util.List;

import app.settings.AppConfig;

public class ForumPlateTopDelegateAdapter extends BaseQfDelegateAdapter {

    public ForumPlateTopDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager virtualLayoutManager) {
        super(context, recycledViewPool, virtualLayoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleListEntity) {
        switch (moduleListEntity.getType()) {
            case 110:
                InfoFlowListEntity infoFlowListEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowListEntity.class);
                // A null entity skips the module, so no adapter is added.
                if (null != infoFlowListEntity) {
                    adapters.add(new InfoFlowSingleAdapter(mContext, infoFlowListEntity).withLine(moduleListEntity.getLine()));
                }
                break;
            case 116:
                InfoFlowStickTopEntity stickTopEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowStickTopEntity.class);
                if (null != stickTopEntity) {
                    int show = stickTopEntity.getShow();
                    // show must be positive; for show 0 neither the pool limit nor the adapter is
                    // set.
                    if (show > 0) {
                        // Raises the shared pool's limit for view type 1017 to 10 before the
                        // adapter that draws from it is created.
                        getRecycledViewPool().setMaxRecycledViews(1017, 10);
                        // The line setting is applied only for chatTypeFlag values 1 and 3.
                        if (AppConfig.chatTypeFlag == 1 || AppConfig.chatTypeFlag == 3) {
                            // 0 is passed for the position argument, so every sticky-top adapter
                            // built here receives 0 there.
                            adapters.add(new InfoFlowStickTopAdapter(mContext, stickTopEntity, getRecycledViewPool(), show, 0).withLine(moduleListEntity.getLine()));
                        } else {
                            adapters.add(new InfoFlowStickTopAdapter(mContext, stickTopEntity, getRecycledViewPool(), show, 0));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

}
