/*
 * Supplies a three-page ViewPager with fixed recommend, goddess and man fragments, and keeps a
 * reference to each so callers can ask a page to scroll to the top and refresh. getItem builds a
 * fragment only when its field is empty. instantiateItem then overwrites that field with whatever
 * fragment the base class returns, which after a state restore can be a re-created instance rather
 * than one built here. Titles are read from the array by position, so the array needs at least
 * three entries.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixtavik.forum.fragment.pai.PaiFriendGoddessFragment;
import com.ixtavik.forum.fragment.pai.PaiFriendManFragment;
import com.ixtavik.forum.fragment.pai.PaiFriendRecommendFragment;

public class PaiFriendPagerAdapter extends FragmentStatePagerAdapter {

    public String[] titles;

    public PaiFriendRecommendFragment recommendFragment;
    public PaiFriendGoddessFragment goddessFragment;
    public PaiFriendManFragment manFragment;

    public PaiFriendPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    /**
     * Positions 0, 1 and 2 map to the recommend, goddess and man tabs. Any other position does
     * nothing. Calling this before that tab's fragment has been built or restored throws a
     * NullPointerException.
     */
    public void refreshFragment(int position) {
        if (position == 0) {
            recommendFragment.scrollToTopAndRefresh();
        } else if (position == 1) {
            goddessFragment.scrollToTopAndRefresh();
        } else if (position == 2) {
            manFragment.scrollToTopRefresh();
        }
    }

    /**
     * Uses the same position mapping as refreshFragment but calls the smooth-scrolling variant; an
     * unbuilt tab's null field throws here too.
     */
    public void reloadFragment(int position) {
        if (position == 0) {
            recommendFragment.smoothScrollToTopAndRefresh();
        } else if (position == 1) {
            goddessFragment.smoothScrollToTopAndRefresh();
        } else if (position == 2) {
            manFragment.smoothScrollToTopRefresh();
        }
    }


    /**
     * After the base class detaches and saves the page, the fragment is also removed through its
     * own FragmentManager in a separate transaction. The cached field is not cleared, so a later
     * getItem for that position returns the same instance.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);
        Fragment fragment = (Fragment) object;
        FragmentManager manager = fragment.getFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.remove(fragment);
        trans.commit();
    }

    @Override
    public int getCount() {
        // Fixed at three whatever the titles length is; getPageTitle reads titles[position] for
        // positions 0 to 2, so a shorter array throws ArrayIndexOutOfBoundsException.
        return 3;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        //根据位置，返回fragment
        switch (position) {
            case 0:
                if (recommendFragment == null) {
                    fragment = recommendFragment = new PaiFriendRecommendFragment();
                } else {
                    fragment = recommendFragment;
                }
                break;
            case 1:
                if (goddessFragment == null) {
                    fragment = goddessFragment = new PaiFriendGoddessFragment();
                } else {
                    fragment = goddessFragment;
                }
                break;
            case 2:
                if (manFragment == null) {
                    fragment = manFragment = new PaiFriendManFragment();
                } else {
                    fragment = manFragment;
                }
                break;
            // Never reached for positions 0 to 2; any other index falls back to the recommend
            // fragment rather than returning null.
            default:
                if (recommendFragment == null) {
                    fragment = recommendFragment = new PaiFriendRecommendFragment();
                } else {
                    fragment = recommendFragment;
                }
        }

        return fragment;
    }

    /**
     * Keeps the fields in step with the fragment actually shown, matched by class rather than by
     * position. When the base class restores a saved fragment it does not call getItem, so without
     * this step the fields would stay null and refreshFragment would throw.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        if (object instanceof PaiFriendRecommendFragment) {
            recommendFragment = (PaiFriendRecommendFragment) object;
        } else if (object instanceof PaiFriendGoddessFragment) {
            goddessFragment = (PaiFriendGoddessFragment) object;
        } else if (object instanceof PaiFriendManFragment) {
            manFragment = (PaiFriendManFragment) object;
        }
        return object;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Any exception while restoring saved page state is printed and swallowed, so the pager
     * carries on with whatever state was restored before the failure.
     */
    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
