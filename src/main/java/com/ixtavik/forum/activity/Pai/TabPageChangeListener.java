/*
 * Tracks which pager tab is selected by writing the activity's pageIndex whenever a page is
 * chosen. The scroll callbacks are left empty.
 */
package com.ixtavik.forum.activity.Pai;

import androidx.viewpager.widget.ViewPager;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TagDetailCallback tagDetailCallback;

    public TabPageChangeListener(TagDetailCallback tagDetailCallback) {
        this.tagDetailCallback = tagDetailCallback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 maps to pageIndex 1 and any other position maps to 2, so position 1 gives 2,
        // and so would a third tab at position 2.
        if (position == 0) {
            tagDetailCallback.activity.pageIndex = 1;
        } else {
            tagDetailCallback.activity.pageIndex = 2;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
