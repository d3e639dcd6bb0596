/*
 * A BaseQfDelegateAdapter whose constructor passes the context, the shared view pool and the
 * VirtualLayoutManager straight to the base class. The addExtraSingleData hook is overridden with
 * an empty body, so no item adds any module adapters through it.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class TagDetailAdapter extends BaseQfDelegateAdapter {


    public TagDetailAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity item) {

    }

}
