/*
 * Pages a fixed list of fragments with matching titles: position n shows fragments.get(n), titled
 * titles.get(n).
 */
package com.ixtavik.forum.fragment.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qianfanyun.base.BaseFragment;

import java.util.List;

public class DangZhiBuChildAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;
    public List<String> titles;

    /**
     * Both lists are kept by reference, not copied. titles needs at least as many entries as
     * fragments, since getCount counts fragments and getPageTitle indexes titles by the same
     * position.
     */
    public DangZhiBuChildAdapter(@NonNull FragmentManager fm, List<BaseFragment> sourceFragments,List<String> sourceTitles) {
        super(fm);
        this.fragments=sourceFragments;
        this.titles=sourceTitles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
