/*
 * Feeds a pager with one HomeInfoFlowFragment per tab, built on demand in getItem from that tab's
 * id, with the tab name as the page title. The constructor copies the tabs into the adapter's own
 * list, so later changes to the caller's list don't reach the pager, and a null list gives zero
 * pages. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixtavik.forum.fragment.home.HomeInfoFlowFragment;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅页的分页：每个 Tab 是按 tab_id 取数据的信息流，标题为 tab_name
 */
public class PaiSubscribePageAdapter extends FragmentStatePagerAdapter {

    public final List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs = new ArrayList<>();

    public PaiSubscribePageAdapter(FragmentManager fm, List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (tabs != null) {
            this.tabs.addAll(tabs);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HomeInfoFlowFragment.newInstance(tabs.get(position).getTab_id(), 0, false, null);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTab_name();
    }
}
