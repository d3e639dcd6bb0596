/*
 * Pages the type-0 emoji set for a ViewPager at 20 emojis per page, building a new
 * NewPublishEmojiPageFragment for each page position.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtavik.forum.fragment.forum.NewPublishEmojiPageFragment;
import com.quadalio.DisplayRules;

public class NewPublishEmojiAdapter extends FragmentPagerAdapter {
  public NewPublishEmojiAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public NewPublishEmojiPageFragment getItem(int position) {
    return new NewPublishEmojiPageFragment(position, 0);
  }

  @Override
  public int getCount() {
    int allEmojiListSize = DisplayRules.getAllByType(0).size();
    int viewPageCount = allEmojiListSize - 1;
    viewPageCount += 20;//每页20个，获取emoji显示页数
    // Ceiling division by 20: 41 emojis give (40+20)/20 = 3 pages, 40 give 59/20 = 2, and none
    // give 19/20 = 0.
    return viewPageCount / 20;
  }
}
