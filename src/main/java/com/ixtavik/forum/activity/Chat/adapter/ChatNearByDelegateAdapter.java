/*
 * Builds the module adapters for the nearby-people chat screen on top of BaseQfDelegateAdapter. It
 * reports false from needCommonAdapter to the base class, and from addExtraSingleData it turns
 * only module items of type 141 into an InfoFlowNearByPeopleAdapter.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quadalio.module.adapter.nearby.InfoFlowNearByPeopleAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.chat.InfoFlowNearByPeople;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class ChatNearByDelegateAdapter extends BaseQfDelegateAdapter {
    public ChatNearByDelegateAdapter(Context mContext, RecyclerView.RecycledViewPool mSharedPool, VirtualLayoutManager layoutManager) {
        super(mContext, mSharedPool, layoutManager);
    }

    @Override
    public boolean needCommonAdapter() {
        return false;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {
        // Items of any other type add nothing here.
        if (moduleItemEntity.getType() == 141) {
            InfoFlowNearByPeople infoFlowEntity = (InfoFlowNearByPeople) getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowNearByPeople.class);
            // If getInfoFlowEntity gives null for the item's data, no adapter is added.
            if (infoFlowEntity != null) {
                InfoFlowNearByPeopleAdapter nearByPeopleAdapter = new InfoFlowNearByPeopleAdapter(mContext, infoFlowEntity);
                // The module's line value is passed through setLine, and its return value is what
                // goes into the list.
                adapters.add(nearByPeopleAdapter.setLine(moduleItemEntity.getLine()));
            }
        }
    }
}
