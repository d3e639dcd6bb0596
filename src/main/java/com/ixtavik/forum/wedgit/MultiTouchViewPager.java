/*
 * Tracks whether a child has disallowed interception. For touch events with two or more pointers
 * it briefly allows interception again so the pager itself can act on the gesture, then restores
 * the child's request.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 支持多指操作的嵌套viewpager
 */
public class MultiTouchViewPager extends ViewPager {
    public boolean interceptDisallowed = false;

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Both calls go through the override below, so interceptDisallowed reads false while
        // dispatching and true again afterwards.
        if (ev.getPointerCount() > 1 && interceptDisallowed) {
            requestDisallowInterceptTouchEvent(false);
            boolean handle = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handle;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }


    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The flag mirrors the latest request so that dispatchTouchEvent can restore it.
        this.interceptDisallowed = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
