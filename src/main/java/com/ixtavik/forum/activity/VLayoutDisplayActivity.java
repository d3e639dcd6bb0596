/*
 * Sets up an empty RecyclerView with a VirtualLayoutManager and an InfoFlowDelegateAdapter that
 * share the view's recycled view pool. A ModuleDivider decoration draws over the adapter's
 * sub-adapters. No data is loaded here.
 */
package com.ixtavik.forum.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.module.base.ModuleDivider;

public class VLayoutDisplayActivity extends BaseActivity {


    public RecyclerView recyclerView;
    public VirtualLayoutManager layoutManager; // VLayout
    public InfoFlowDelegateAdapter adapter; // Adapter

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_vlayout_display);
        recyclerView = findViewById(R.id.recyclerView);
        // getItemAnimator returns null when the animator has been removed, hence the guard. A
        // change duration of zero makes item updates redraw without a fade.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        layoutManager = new VirtualLayoutManager(this);
        adapter = new InfoFlowDelegateAdapter(this, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setAppTheme() {

    }
}
