/*
 * Delegate adapter for a channel's child list that handles two extra module types, 131 with an
 * InfoFlowSearchAdapter and 121 with an InfoFlowPaiAdapter. addExtraSingleData parses each such
 * module item and appends a sub-adapter for it to the given list. The removal hooks drop one pai
 * adapter by side id, or every entry for a user id, and then refresh. The optional fragment
 * manager is passed to each pai sub-adapter created here.
 */
package com.ixtavik.forum.fragment.adapter.column;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quadalio.module.adapter.a_121.InfoFlowPaiAdapter;
import com.quadalio.module.adapter.a_131.InfoFlowSearchAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSearchEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import feed.FeedAdapter;

import java.util.List;

public class ChannelChildDelegateAdapter extends BaseQfDelegateAdapter implements FeedAdapter {

    public ChannelChildDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    public ChannelChildDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, FragmentManager manager) {
        super(context, viewPool, layoutManager);
        // Only this constructor sets fragmentManager. With the three-argument constructor, pai
        // sub-adapters receive null.
        fragmentManager = manager;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> data, ModuleItemEntity moduleItemEntity) {
        // Types other than 131 and 121 add nothing. A module whose parsed entity is null is also
        // skipped.
        switch (moduleItemEntity.getType()) {
            case 131:
                InfoFlowSearchEntity infoFlowSearchEntity = getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowSearchEntity.class);
                if (infoFlowSearchEntity != null) {
                    data.add(new InfoFlowSearchAdapter(mContext, infoFlowSearchEntity).setLine(moduleItemEntity.getLine()));
                }
                break;
            case 121:
                InfoFlowPaiEntity infoFlowPaiEntity = getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowPaiEntity.class);
                if (infoFlowPaiEntity != null) {
                    // This adapter, as the FeedAdapter, is passed along with the fragment manager,
                    // and the module's line setting is applied to the sub-adapter.
                    data.add(new InfoFlowPaiAdapter(getContext(), infoFlowPaiEntity, fragmentManager, this).setLine(moduleItemEntity.getLine()));
                }
                break;
        }
    }

    public FragmentManager fragmentManager;

    @Override
    public void removeAdapterBySideId(int sideId) {
        InfoFlowPaiAdapter infoFlowPaiAdapter = findPaiAdapterBySideId(this, sideId);
        // The shortened adapter list is set back through setQfAdapters before the full
        // notifyDataSetChanged, so the view redraws from the reduced list.
        getAdapters().remove(infoFlowPaiAdapter);
        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    @Override
    public void removeByUserId(int userId) {
        deleteWithUserId(getAdapters(), userId);
        update();
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }
}
