/*
 * Pages draft-list fragments under three fixed tab titles. Unlike the asset pager, the count comes
 * from the fragments list, so that list must hold no more than three fragments, or getPageTitle
 * indexes past titles. destroyItem also removes each destroyed page's fragment in its own
 * transaction on that fragment's manager and commits it.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class MyDraftPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public String[] titles = {"待发布", "发布中", "发布失败"};

    public MyDraftPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        Fragment f = (Fragment) object;
        FragmentTransaction trans = f.getFragmentManager().beginTransaction();
        trans.remove(f);
        trans.commit();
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

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        try {
            // Failures while restoring saved page state are printed and ignored, so the screen
            // still opens.
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
