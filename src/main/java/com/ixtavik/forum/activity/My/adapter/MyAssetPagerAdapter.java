/*
 * Pages a fixed set of fragments, each with a tab title, using the state-saving fragment pager so
 * pages can be destroyed and rebuilt from saved state. The page count comes from titles, so titles
 * and fragments must line up index for index: a fragments list shorter than titles makes getItem
 * throw.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAssetPagerAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = "ForumPlatePagerAdapter";

    public List<Fragment> fragments = new ArrayList<>();
    public String[] titles;

    public int selectedPosition = -1;
    public String title;

    public MyAssetPagerAdapter(@NonNull FragmentManager fm,
                               String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // Exceptions thrown while restoring saved pager state are printed and ignored, so the
        // pager starts without the restored page state instead of crashing.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
