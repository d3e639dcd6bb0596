/*
 * Supplies a ViewPager with two ranking pages. Each page is a PopularityListFragment whose
 * arguments say which list to load and which user it belongs to. getItem builds a new fragment for
 * each position, and getPageTitle takes its labels from titles. destroyItem lets the state adapter
 * handle the page and then also removes the fragment from its manager.
 */
package com.ixtavik.forum.fragment.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixtavik.forum.fragment.my.PopularityListFragment;

/**
 * 礼物榜列表
 */
public class GiftListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * getPageTitle indexes this by position, so it must have at least getCount() entries.
     */
    public String[] titles = new String[]{"周榜","总榜"};
    public int userId;

    public GiftListPagerAdapter(FragmentManager fm, int userId) {
        super(fm);
        this.userId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 passes list_type 0 and position 1 passes list_type 1; the default branch
        // repeats position 0's arguments. Because getCount returns 2, the pager asks only for
        // positions 0 and 1.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new PopularityListFragment();
                Bundle weekBundle = new Bundle();
                weekBundle.putInt("list_type",0);
                weekBundle.putInt("uid",userId);
                fragment.setArguments(weekBundle);
                break;
            case 1:
                fragment = new PopularityListFragment();
                Bundle monthBundle = new Bundle();
                monthBundle.putInt("list_type",1);
                monthBundle.putInt("uid",userId);
                fragment.setArguments(monthBundle);
                break;
            default:
                fragment = new PopularityListFragment();
                Bundle totalBundle = new Bundle();
                totalBundle.putInt("list_type",0);
                totalBundle.putInt("uid",userId);
                fragment.setArguments(totalBundle);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // After the superclass has handled the page, the fragment is also removed in a separate
        // transaction on its own fragment manager.
        Fragment fragment = (Fragment) object;
        FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
        //移除
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // Any exception while restoring saved page state is printed and dropped instead of
        // reaching the caller.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
