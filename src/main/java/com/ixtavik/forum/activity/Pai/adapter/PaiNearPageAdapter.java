/*
 * Backs a pager of nearby pages in which position 0 shows a person list and position 1 a dynamic
 * feed. Each of those two fragments is cached in a field and reused by getItem. Both the page
 * count and the titles come from the titles array. No instantiateItem override updates the fields,
 * so after a state restore they hold only fragments this adapter built itself.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixtavik.forum.fragment.pai.PaiNearDynamicFragment;
import com.ixtavik.forum.fragment.pai.PaiNearPersonFragment;

public class PaiNearPageAdapter extends FragmentStatePagerAdapter {

    public String[] titles;

    public PaiNearPersonFragment personFragment;
    public PaiNearDynamicFragment dynamicFragment;

    public PaiNearPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    /**
     * Removes the fragment explicitly through its own FragmentManager after the base class has
     * detached it; the cached field still refers to that fragment afterwards.
     */
    @Override
    public void destroyItem( ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);
        Fragment fragment = (Fragment) object;
        FragmentManager manager = fragment.getFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.remove(fragment);
        trans.commit();
    }

    @Override
    public int getCount() {
        // The page count follows titles. Any count above two still works, because every extra
        // position gets its own person fragment.
        return titles.length;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        //根据位置，返回fragment
        switch (position) {
            case 0:
                if (personFragment == null) {
                    fragment = personFragment = new PaiNearPersonFragment();
                }else {
                    fragment = personFragment;
                }
                break;
            case 1:
                if (dynamicFragment == null) {
                    fragment = dynamicFragment = new PaiNearDynamicFragment();
                }else {
                    fragment = dynamicFragment;
                }
                break;
            // Positions other than 0 and 1 each get a new, uncached person fragment.
            default:
                fragment = new PaiNearPersonFragment();
        }

        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, which is safe because getCount is also titles.length, so every
        // page position has a title.
        return titles[position];
    }

    /**
     * A failed restore of saved page state is printed and ignored instead of propagating to the
     * host.
     */
    @Override
    public void restoreState(@Nullable Parcelable state,@Nullable  ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
