/*
 * Backs a tabbed pager: the page count and titles come from tabs, and the page at each position is
 * the fragment at the same index in fragments.
 */
package com.ixtavik.forum.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtavik.forum.base.BaseScrollFragment;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;

import java.util.List;

public class CompanyActivityPagerAdapter extends FragmentPagerAdapter {
    public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs;
    public List<BaseScrollFragment> fragments;
    public CompanyActivityPagerAdapter(FragmentManager fm, List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs,List<BaseScrollFragment> fragments) {
        super(fm);
        this.tabs=tabs;
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        // The count follows tabs alone, so fragments must hold at least as many entries as tabs,
        // or getItem throws for the extra positions.
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getText();
    }
}
