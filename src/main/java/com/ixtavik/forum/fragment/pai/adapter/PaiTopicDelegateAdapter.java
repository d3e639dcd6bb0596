/*
 * Turns topic-related module items into sub-adapters for a multi-section list, and lets callers
 * update or remove those sub-adapters by group position. addExtraSingleData reads each item's type
 * and data and adds a ranking, new-or-search or header adapter. setFollowState later edits the
 * follow flag of one new-or-search adapter in place.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppConfig;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quadalio.module.adapter.a_117.InfoFlowTopicRankAdapter;
import com.quadalio.module.adapter.a_1170.InfoFlowTopicHeardAdapter;
import com.quadalio.module.adapter.a_118.InfoFlowNewOrSearchTopicAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class PaiTopicDelegateAdapter extends BaseQfDelegateAdapter {
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_COMPACT = 1;
    public static final int STYLE_WIDE = 2;
    /**
     * Passed only to the new-or-search topic adapters; it stays STYLE_DEFAULT when the
     * three-argument constructor is used.
     */
    public int itemStyle = STYLE_DEFAULT;

    public PaiTopicDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager manager) {
        super(context, pool, manager);
    }

    public PaiTopicDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager manager, int itemStyle) {
        super(context, pool, manager);
        this.itemStyle = itemStyle;
    }

    public void setFollowState(int groupPosition, int follow) {
        // groupPosition must point at a new-or-search topic adapter, or the cast fails. Only that
        // one adapter is redrawn.
        InfoFlowNewOrSearchTopicAdapter infoFlowNewOrSearchTopicAdapter = (InfoFlowNewOrSearchTopicAdapter) getAdapters().get(groupPosition);
        infoFlowNewOrSearchTopicAdapter.getTopicEntity().setIs_follow(follow);
        infoFlowNewOrSearchTopicAdapter.notifyDataSetChanged();
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity se) {
        // Types other than 117, 118 and 1170 add nothing, and an item whose data does not parse
        // into a topic entity is skipped.
        switch (se.getType()) {
            case 117:// 热门话题信息
                InfoFlowTopicEntity hotTopic = getInfoFlowEntity(se.getData(), InfoFlowTopicEntity.class);
                if (hotTopic != null) {
                    // The ranking adapter gets the item's line setting only when chatTypeFlag is
                    // 1, while the new-or-search adapter below gets it unless chatTypeFlag is 3.
                    if (AppConfig.chatTypeFlag == 1) {
                        adapters.add(new InfoFlowTopicRankAdapter(mContext, hotTopic).withLine(se.getLine()));
                    } else {
                        adapters.add(new InfoFlowTopicRankAdapter(mContext, hotTopic));
                    }
                }
                break;
            case 118:// 最新话题
                InfoFlowTopicEntity topic = getInfoFlowEntity(se.getData(), InfoFlowTopicEntity.class);
                if (topic != null) {
                    if (AppConfig.chatTypeFlag == 3) {
                        adapters.add(new InfoFlowNewOrSearchTopicAdapter(mContext, topic, itemStyle));
                    } else {
                        adapters.add(new InfoFlowNewOrSearchTopicAdapter(mContext, topic, itemStyle).withLine(se.getLine()));
                    }
                }
                break;
            case 1170:
                // The header adapter needs no entity data and always gets the line setting.
                adapters.add(new InfoFlowTopicHeardAdapter(mContext).withLine(se.getLine()));
                break;
            default:
                break;
        }
    }

    /**
     * 根据groupPosition删除一个adapter
     *
     * @param groupPosition adapter的位置
     */
    public void removeAdapter(int groupPosition) {
        removeQfAdapter(groupPosition);
    }
}
