/*
 * A home-tab fragment that builds a vertical list with a PaiCustomFragment_New_Adapter in init and
 * exposes that list as its scrollable view. Its lazy-load, refresh, tab-reselect and scroll-to-top
 * hooks have empty bodies, so none of them loads or moves anything.
 */
package com.ixtavik.forum.fragment.pai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.pai.adapter.PaiCustomFragment_New_Adapter;
import com.ixtavik.forum.base.BaseScrollHomeFragment;

public class PaiCustomFragment_New extends BaseScrollHomeFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static PaiCustomFragment_New newInstance() {

        Bundle args = new Bundle();
        PaiCustomFragment_New fragment = new PaiCustomFragment_New();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_paicustom_new;
    }

    @Override
    public void init() {
        setupList();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void refreshHomeData() {

    }

    /**
     * Returns the bound list, which stays null until the view binding sets it.
     */
    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onTabReselected() {

    }

    @Override
    public void scrollToTopAndRefresh() {

    }

    public final void setupList() {
        // A vertical, non-reversed layout. The adapter is not stored in a field, so only the list
        // holds it.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        PaiCustomFragment_New_Adapter adapter = new PaiCustomFragment_New_Adapter(mContext);
        recyclerView.setAdapter(adapter);
    }

}
