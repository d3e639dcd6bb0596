/*
 * A ViewPager whose swipe paging can be switched off, adding nothing to NoScrollViewPager beyond
 * its two constructors.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可以关掉手势翻页的 ViewPager（setScrollable(false) 后只能由代码切页），见 {@link NoScrollViewPager}
 */
public class EditPicViewPager extends NoScrollViewPager {

    public EditPicViewPager(Context context) {
        super(context);
    }

    public EditPicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
