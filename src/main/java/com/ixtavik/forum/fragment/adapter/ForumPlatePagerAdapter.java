/*
 * Supplies a ViewPager with one prebuilt fragment per tab of a forum plate, picking the fragment
 * class from the tab id and passing forum id, type id, tab id and sort id as arguments. getItem
 * and getPageTitle index the fragment list and the tab list by the same position, so both must
 * keep the same length and order, also after setFragments. refreshPage reloads one page directly,
 * while scrollToTop posts an event on the application bus for the page at that index.
 */
package com.ixtavik.forum.fragment.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.fragment.forum.ForumPlateHotFragment;
import com.ixtavik.forum.fragment.forum.ForumPlatePublishFragment;
import com.ixtavik.forum.fragment.forum.ForumPlateReplyFragment;
import com.qianfanyun.base.entity.event.forum.ForumPlateScrollTopEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import java.util.ArrayList;
import java.util.List;

public class ForumPlatePagerAdapter extends FragmentStatePagerAdapter {

    public static final String TAG = "ForumPlatePagerAdapter";

    public String[] pageTitles;

    public String forumId;

    public int typeId;

    public List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public ForumPlatePagerAdapter(FragmentManager fm,String forumId, int typeId, List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs,int sortId) {
        super(fm);
        this.forumId = forumId;
        this.typeId = typeId;
        this.tabs = tabs;

        for (ModuleDataEntity.DataEntity.ExtEntity.Tabs tab:tabs) {
            Bundle bundle = new Bundle();
            bundle.putString("fid",forumId);
            bundle.putInt("typeid",typeId);
            int tabid = tab.getTab_id();
            bundle.putInt("tabid",tabid);
            bundle.putInt("sortid",sortId);
            Fragment fragment;
            // Tab id 1 gets a reply fragment, 2 a publish fragment and any other id a hot
            // fragment.
            if (tabid == 1) {
                fragment = new ForumPlateReplyFragment();
            } else if (tabid == 2) {
                fragment = new ForumPlatePublishFragment();
            } else {
                fragment = new ForumPlateHotFragment();
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }


    }

    public void refreshPage(int  position){
        Fragment fragment = fragments.get(position);
        int flag = tabs.get(position).getTab_id();
        // The cast follows the constructor's tab id mapping. A tab id other than 1, 2 or 3 reloads
        // nothing, although the constructor built a hot fragment for it.
        if(flag==1){
            ((ForumPlateReplyFragment)fragment).loadData();
        }else if(flag == 2){
            ((ForumPlatePublishFragment)fragment).loadData();
        }else if(flag == 3){
            ((ForumPlateHotFragment)fragment).loadData();
        }

    }

    /**
     * 双击标题栏：通知第 position 个标签页回到顶部并刷新（各标签页按自己的下标接收）。
     */
    public void scrollToTop(int position) {
        MyApplication.getBus().post(new ForumPlateScrollTopEvent(position, true));
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The count comes from tabs, not fragments, so a list passed to setFragments must match
        // it.
        return tabs.size();
    }

    @Override
    public Fragment getItem(int pos) {


        return fragments.get(pos);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTab_name();
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // An exception while restoring saved pager state is printed and swallowed instead of
        // propagating.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
