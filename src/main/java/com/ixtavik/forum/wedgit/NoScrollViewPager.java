/*
 * A ViewPager with a scrollable switch that is checked on every touch, and a smoothScroll flag
 * that is applied to programmatic page changes.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以关掉手势翻页的 ViewPager（setScrollable(false) 后只能由代码切页）
 */
public class NoScrollViewPager extends ViewPager {

    public boolean scrollable = true;
    /**
     * Used by the one-argument setCurrentItem; false makes those jumps instant.
     */
    public boolean smoothScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setScrollable(boolean scrollable, boolean smoothScroll) {
        this.scrollable = scrollable;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While scrollable is false the base class never sees the event, so children get every
        // touch and no swipe can start.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
