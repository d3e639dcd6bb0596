/*
 * A single-row module adapter: it always reports one item, of one fixed view type, placed by one
 * LinearLayoutHelper. That row holds a CommonTabLayout showing every tab's name. The chosen index
 * is kept in selectedTab, so a rebind brings the highlight back. A tap updates that index first
 * and then calls the listener's onTabPreselect followed by onTabSelected. getData returns the
 * caller's list itself.
 */
package com.ixtavik.forum.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.databinding.ItemInfoFlowForumTabBinding;
import com.ixtavik.forum.wedgit.CommonTabLayout;
import com.qianfanyun.base.entity.forum.ForumTabEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

import tab.TabListener;

/**
 * 版块首页信息流头部的标签栏（模块列表里的一项）：列出版块的标签，点一个先 onTabPreselect 再
 * onTabSelected，由页面切换到该标签的内容。
 */
public class InfoFlowForumTabAdapter extends QfModuleAdapter<List<ForumTabEntity>, InfoFlowForumTabAdapter.TabViewHolder> {

    private final Context context;
    private final TabListener tabListener;
    private final List<ForumTabEntity> tabs;
    /**
     * One helper is made per adapter and returned on every call.
     */
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Starts at 0, so the first bind highlights the first tab.
     */
    private int selectedTab;

    public InfoFlowForumTabAdapter(Context context, TabListener tabListener, List<ForumTabEntity> tabs) {
        this.context = context;
        this.tabListener = tabListener;
        this.tabs = tabs;
    }

    @Override
    public List<ForumTabEntity> getData() {
        return tabs;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1202;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(ItemInfoFlowForumTabBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position, int offsetTotal) {
        // The titles are rebuilt from the current list on every bind, so changes to the tabs show
        // after the next rebind.
        List<String> titles = new ArrayList<>();
        for (ForumTabEntity tab : tabs) {
            titles.add(tab.getTab_name());
        }
        CommonTabLayout tabLayout = holder.binding.tabLayout;
        tabLayout.setTabData(titles);
        tabLayout.setCurrentTab(selectedTab);
        tabLayout.setOnTabSelectListener(new CommonTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int tab) {
                // The index is stored before the callbacks run, so any rebind they trigger already
                // shows the new tab.
                selectedTab = tab;
                // With no listener, a tap only moves the highlight.
                if (tabListener != null) {
                    tabListener.onTabPreselect(tab);
                    tabListener.onTabSelected(tab);
                }
            }
        });
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {
        final ItemInfoFlowForumTabBinding binding;

        TabViewHolder(ItemInfoFlowForumTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
