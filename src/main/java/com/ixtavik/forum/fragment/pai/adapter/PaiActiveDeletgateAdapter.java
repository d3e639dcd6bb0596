/*
 * Builds the sections of a module list. Each module item whose data converts to a PaiActiveEntity
 * becomes one PaiActivieAdapter section. addExtraSingleData runs the conversion through
 * getInfoFlowEntity. When that yields an entity, one adapter carrying the item's line value is
 * appended to the given list; when it yields null, the item adds nothing. needCommonAdapter
 * answers false to the base class.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quadalio.module.adapter.pai.PaiActivieAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.PaiActiveEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class PaiActiveDeletgateAdapter extends BaseQfDelegateAdapter {
    public PaiActiveDeletgateAdapter(Context context,
                                     RecyclerView.RecycledViewPool pool,
                                     VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    @Override
    public boolean needCommonAdapter() {
        return false;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> QfModuleAdapters, ModuleItemEntity m) {
        PaiActiveEntity infoFlowEntity = (PaiActiveEntity) BaseQfDelegateAdapter.getInfoFlowEntity(m.getData(), PaiActiveEntity.class);
        if (infoFlowEntity != null) {
            PaiActivieAdapter paiActivieAdapter = new PaiActivieAdapter(mContext,infoFlowEntity);
            // What is appended is the adapter returned by setLine, carrying the item's line value.
            QfModuleAdapters.add(paiActivieAdapter.setLine(m.getLine()));
        }
    }
}
