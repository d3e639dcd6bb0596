/*
 * A home-page delegate adapter that hands its context, shared view pool and layout manager to
 * BaseQfDelegateAdapter and adds no extra adapters of its own for any item.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class HomeActivityAdapterNew extends BaseQfDelegateAdapter {
    public HomeActivityAdapterNew(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    /**
     * Leaves the adapters list untouched for every item.
     */
    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity item) {
        //目前无用
    }
}
