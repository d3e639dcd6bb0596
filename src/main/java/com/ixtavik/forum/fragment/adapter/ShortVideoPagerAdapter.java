/*
 * Supplies the pages of a short-video tab pager. Position 0 holds the recommended list and every
 * other position the followed list, both built for the same categoryId. The two fragments are
 * cached in fields so refreshFragment can scroll one to the top and reload it. instantiateItem
 * overwrites that cache with whatever fragment the FragmentManager returns, which may be one it
 * restored rather than one getItem created.
 */
package com.ixtavik.forum.fragment.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtavik.forum.fragment.pai.ShortVideoListFragment;
import com.ixtavik.forum.util.StaticUtil;

public class ShortVideoPagerAdapter extends FragmentPagerAdapter {
    public String[] titles;
    public ShortVideoListFragment followFragment;
    public ShortVideoListFragment recommendFragment;
    public String categoryId;

    public ShortVideoPagerAdapter(FragmentManager fm, String[] titles,String categoryId) {
        // Only the page on screen is moved to the resumed state; off-screen pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.categoryId = categoryId;
    }

    /**
     * Fragments only exist after the pager has instantiated them, so calling this before that
     * throws a NullPointerException.
     */
    public void refreshFragment(int position) {
        // Positions other than 0 and 1 are ignored.
        if (position == 0) {
            recommendFragment.scrollToTopAndRefresh();
        } else if (position == 1) {
            followFragment.scrollToTopAndRefresh();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments are created lazily and then reused, so repeated calls for a position return
        // the same instance.
        if (position == 0) {
            if (null == recommendFragment) {
                recommendFragment = ShortVideoListFragment.newInstance(StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND,categoryId);
            }
            return recommendFragment;
        }else {
            if (null == followFragment) {
                followFragment = ShortVideoListFragment.newInstance(StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW,categoryId);
            }
            return followFragment;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass can return a fragment the FragmentManager already holds, for example
        // after a configuration change, without calling getItem. Storing it here keeps
        // refreshFragment pointed at the live fragment.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            recommendFragment = (ShortVideoListFragment) item;
        } else {
            followFragment = (ShortVideoListFragment) item;
        }
        return item;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
