/*
 * View helpers: one blocks a view's clicks for a fixed interval, the other applies a single
 * visibility to many views, skipping null entries.
 */
package com.ixtavik.forum.util;

import android.view.View;

/**
 * 视图小工具：连续点击去抖、批量设置可见性
 */
public class ViewUtils {

    /**
     * Interval in milliseconds, as passed to postDelayed.
     */
    public static final long CLICK_INTERVAL = 500;

    /** 让 v 在 CLICK_INTERVAL 内不能再次点击 */
    public static void handleClick(final View v) {
        if (v == null) {
            return;
        }
        v.setClickable(false);
        // The re-enable is posted on the view itself, so it runs on the UI thread; each call posts
        // its own, so an earlier post can re-enable the view before a later window ends.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, CLICK_INTERVAL);
    }

    public static void setVisibility(View[] views, int visibility) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
