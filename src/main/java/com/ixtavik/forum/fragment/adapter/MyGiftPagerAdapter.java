/*
 * Shows two gift lists in a pager, with received gifts at position 0 and sent gifts at position 1.
 * The titles array supplies the page titles, and its length sets the page count. Destroyed pages
 * are also removed from their fragment manager, and a failure while restoring saved state is
 * printed and ignored.
 */
package com.ixtavik.forum.fragment.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixtavik.forum.fragment.my.MyReceivedGiftFragment;
import com.ixtavik.forum.fragment.my.MySentGiftFragment;

public class MyGiftPagerAdapter extends FragmentStatePagerAdapter {
    public String[] titles = new String[]{"我收到的", "我送出的"};

    public MyGiftPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // After the base class handles the page, the fragment is also removed in a separate
        // committed transaction on its own manager.
        Fragment f = (Fragment) object;
        FragmentManager fragmentManager = f.getFragmentManager();
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.remove(f);
        trans.commit();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyReceivedGiftFragment();
            case 1:
                return new MySentGiftFragment();
            // Any position other than 0 or 1 falls back to the received list.
            default:
                return new MyReceivedGiftFragment();
        }

    }

    @Override
    public int getCount() {
        return titles.length;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        // An exception while restoring saved state is only printed, and the pager goes on without
        // that state.
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
