package com.ixtavik.forum.wedgit;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * 栏目页面的 PagerAdapter：子类按栏目 id 给出 getItemId，栏目增删后 notifyDataSetChanged 重建页面
 */
public abstract class FragmentItemIdStatePagerAdapter extends FragmentStatePagerAdapter {

    public FragmentItemIdStatePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public long getItemId(int position) {
        return position;
    }
}
