/*
 * Builds and edits a follow feed made of module adapters and implements FeedAdapter so the feed
 * can be trimmed from outside. Type 120 modules become follow adapters that get the fragment
 * manager, the shared view pool and this adapter. Later edits work on the live adapter list:
 * removing a Pai adapter by id, removing entries by user id, and adding or refreshing a single
 * recommend adapter. Each edit ends by calling update or by notifying the data set as changed.
 */
package com.ixtavik.forum.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.InfoFlowFollowAdapter;
import com.quadalio.module.adapter.a_121.InfoFlowPaiAdapter;
import com.ixtavik.forum.followinfoflow.InfoFlowFollowRecommendAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.PersonEntity;
import com.qianfanyun.base.entity.follow.InfoFollowEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import feed.FeedAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoFollowDelegateAdapter extends BaseQfDelegateAdapter implements FeedAdapter{
    /**
     * Handed to each follow adapter built for a type 120 module.
     */
    public FragmentManager fragmentManager;

    public InfoFollowDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager virtualLayoutManager, FragmentManager fragmentManager) {
        super(context, recycledViewPool, virtualLayoutManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleListEntity) {
        // A null module is ignored, so callers may pass one without a check.
        if(moduleListEntity == null) return;

        switch (moduleListEntity.getType()){
            case 120:
                InfoFollowEntity infoFollowEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFollowEntity.class);
                if(null != infoFollowEntity){
                    // The line is fixed at 1 here instead of being read from the module.
                    adapters.add(new InfoFlowFollowAdapter(mContext, infoFollowEntity, fragmentManager, getRecycledViewPool(), this).withLine(1));
                }
                break;
        }
    }

    @Override
    public void removePaiAdapter(int paiId) {
        InfoFlowPaiAdapter infoFlowPaiAdapter = findPaiAdapterBySideId(this, paiId);
        // The list from getAdapters is edited in place, then passed back through setQfAdapters
        // before the full redraw, the same order updateRecommendList uses.
        getAdapters().remove(infoFlowPaiAdapter);
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    @Override
    public void removeByUserId(int userId) {
        List<QfModuleAdapter> oldAdapters = getAdapters();
        // deleteWithUserId works on the current list, and update() runs afterwards.
        deleteWithUserId(oldAdapters, userId);
        update();
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    public void updateRecommendList(ArrayList<PersonEntity> entities) {
        // At most one recommend adapter is kept: an existing one gets its list replaced, and a new
        // one is added at the end only when none is found.
        if(findRecommendAdapter() != null){
            findRecommendAdapter().replaceRecommends(entities);
        }else {
            getAdapters().add(new InfoFlowFollowRecommendAdapter(getContext(), entities));
        }
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    public InfoFlowFollowRecommendAdapter findRecommendAdapter() {
        // Uses the first match, or null when the list has none.
        return findAdaptersByType(InfoFlowFollowRecommendAdapter.class).isEmpty() ? null : findAdaptersByType(InfoFlowFollowRecommendAdapter.class).get(0);
    }
}
