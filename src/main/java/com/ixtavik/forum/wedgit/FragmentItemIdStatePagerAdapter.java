/*
 * A FragmentStatePagerAdapter that resumes only the current fragment. For one update pass after
 * restoreState, it replaces each page the base class restored with the fragment getItem returns
 * now. restoreState sets the flag, instantiateItem swaps pages while the flag is set, and
 * finishUpdate clears it at the end of the pass.
 */
package com.ixtavik.forum.wedgit;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * 栏目页面的 PagerAdapter：子类按栏目 id 给出 getItemId，栏目增删后 notifyDataSetChanged 重建页面
 */
public abstract class FragmentItemIdStatePagerAdapter extends FragmentStatePagerAdapter {

    /** 页面由重建的活动恢复（restoreState），还没换成 getItem 给出的页面 */
    private boolean restored;

    public FragmentItemIdStatePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
        restored = true;
    }

    /**
     * 恢复的页面是旧页面（旧的频道参数，不在子类按栏目缓存的页面里）：换成 getItem 的页面，带着恢复的状态
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // getItem is called for this comparison, so it must return the same instance for a
        // position on every call; otherwise every restored page is replaced.
        if (restored && item != getItem(position)) {
            super.destroyItem(container, position, item);
            item = super.instantiateItem(container, position);
        }
        return item;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Cleared before the base call so that only the first pass after a restore does the swap.
        restored = false;
        super.finishUpdate(container);
    }
}
