/*
 * Builds the header adapters for a topic-style forum page from module entities. addExtraSingleData
 * switches on the module type code and, for each of five known codes, converts the module data
 * into its entity class and appends one adapter that carries the module's line setting. Unknown
 * codes and entities that come back null add nothing, so the list grows by at most one adapter per
 * call. Only the context, the shared view pool and the layout manager are passed to the base
 * class; the class keeps no state of its own.
 */
package com.ixtavik.forum.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.InfoFlowSpecialTopicTabAdapter;
import com.quadalio.module.adapter.a_2111.InfoFlowTopicCreatorAdapter;
import com.quadalio.module.adapter.a_2112.InfoFlowTopicBuyInfoAdapter;
import com.quadalio.module.adapter.a_2113.InfoFlowTopicSummeryAdapter;
import com.quadalio.module.adapter.a_2114.InfoFlowTopicTotalPreviewAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicBuyInfoEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicCreatorEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicSummeryEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicTab;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowTopicTotalPreviewEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class ForumPlateHeadDelegateAdapter extends BaseQfDelegateAdapter {
    public ForumPlateHeadDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager virtualLayoutManager) {
        super(context, recycledViewPool, virtualLayoutManager);
    }


    /**
     * Each call appends at the end of adapters, so header sections appear in the order the modules
     * are fed in.
     */
    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleListEntity) {
        switch (moduleListEntity.getType()) {
            case 999888777:
                InfoFlowTopicTab topicTab = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowTopicTab.class);
                if (null != topicTab) {
                    // Only the entity's tabs list is handed to the tab adapter, unlike the other
                    // cases, which pass the whole entity.
                    adapters.add(new InfoFlowSpecialTopicTabAdapter(mContext, topicTab.tabs).withLine(moduleListEntity.getLine()));
                }
                break;
            // Codes 2111 to 2114 follow one pattern: the entity class and adapter class change,
            // while the null check and withLine call stay the same.
            case 2111:
                InfoFlowTopicCreatorEntity topicCreatorEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowTopicCreatorEntity.class);
                if (null != topicCreatorEntity) {
                    adapters.add(new InfoFlowTopicCreatorAdapter(mContext, topicCreatorEntity).withLine(moduleListEntity.getLine()));
                }
                break;
            case 2112:
                InfoFlowTopicBuyInfoEntity buyInfoEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowTopicBuyInfoEntity.class);
                if (null != buyInfoEntity) {
                    adapters.add(new InfoFlowTopicBuyInfoAdapter(mContext, buyInfoEntity).withLine(moduleListEntity.getLine()));
                }
                break;
            case 2113:
                InfoFlowTopicSummeryEntity topicSummeryEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowTopicSummeryEntity.class);
                if (null != topicSummeryEntity) {
                    adapters.add(new InfoFlowTopicSummeryAdapter(mContext, topicSummeryEntity).withLine(moduleListEntity.getLine()));
                }
                break;
            case 2114:
                InfoFlowTopicTotalPreviewEntity totalPreviewEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowTopicTotalPreviewEntity.class);
                if (null != totalPreviewEntity) {
                    adapters.add(new InfoFlowTopicTotalPreviewAdapter(mContext, totalPreviewEntity).withLine(moduleListEntity.getLine()));
                }
                break;
            // Any other type code is ignored and the list is left unchanged.
            default:
                break;
        }
    }
}
