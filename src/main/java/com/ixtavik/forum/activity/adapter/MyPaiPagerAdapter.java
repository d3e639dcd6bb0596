/*
 * Supplies two pages to a view pager: position 0 builds a new MyPublishPaiFragment and position 1
 * a new MyReplyPaiFragment. Page titles come from the given array, which needs at least two
 * entries. When a page is destroyed, its fragment is also removed in a separate transaction on its
 * own fragment manager, after the base class handling. Any exception while restoring saved state
 * is printed and otherwise swallowed.
 */
package com.ixtavik.forum.activity.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixtavik.forum.activity.My.mypai.MyPublishPaiFragment;
import com.ixtavik.forum.activity.My.mypai.MyReplyPaiFragment;

public class MyPaiPagerAdapter extends FragmentStatePagerAdapter {
    public String[] titles;

    public MyPaiPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new MyPublishPaiFragment();
        } else if (position == 1) {
            return new MyReplyPaiFragment();
        } else {
            // getCount limits the pager to positions 0 and 1, so it does not ask for this branch.
            return null;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        Fragment f = (Fragment) object;

        FragmentTransaction ft = f.getFragmentManager().beginTransaction();
        /** 移除旧的fragment */
        ft.remove(f);
        ft.commit();
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
