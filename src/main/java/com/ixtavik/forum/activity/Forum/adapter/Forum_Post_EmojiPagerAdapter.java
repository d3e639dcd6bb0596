/*
 * Pages emoji of type 0 into pages of twenty; each page is a new Forum_Post_EmojiPageFragment
 * built with its page index and type 0.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtavik.forum.fragment.forum.Forum_Post_EmojiPageFragment;
import com.quadalio.DisplayRules;

public class Forum_Post_EmojiPagerAdapter extends FragmentPagerAdapter {
    public Forum_Post_EmojiPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Forum_Post_EmojiPageFragment getItem(int position) {
        return new Forum_Post_EmojiPageFragment(position,0);
    }

    @Override
    public int getCount() {
        int emoji=20;
        int currentType=0;
        // Ceiling division: 45 emoji give (45 - 1 + 20) / 20 = 3 pages, and an empty set gives 19
        // / 20 = 0 pages.
        return (DisplayRules.getAllByType(currentType).size()-1+emoji)/emoji;
    }
}
