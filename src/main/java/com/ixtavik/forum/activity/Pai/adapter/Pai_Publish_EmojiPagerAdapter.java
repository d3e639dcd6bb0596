/*
 * Creates a new page fragment for each pager position and sets the page count from the type-0 list
 * in DisplayRules.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtavik.forum.fragment.pai.Pai_Publish_EmojiPageFragment;
import com.quadalio.DisplayRules;

public class Pai_Publish_EmojiPagerAdapter extends FragmentPagerAdapter {

    public Pai_Publish_EmojiPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Pai_Publish_EmojiPageFragment getItem(int position) {
        return new Pai_Publish_EmojiPageFragment(position,0);
    }

    @Override
    public int getCount() {
        // Rounds up in pages of 20: 41 entries give (20 + 40) / 20 = 3 pages, and an empty list
        // gives 0.
        return (20 + (DisplayRules.getAllByType(0).size() - 1)) / 20;
    }
}
