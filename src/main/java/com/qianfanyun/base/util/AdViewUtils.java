/*
 * Helpers that detach a feed ad container from its parent and empty it.
 */
package com.qianfanyun.base.util;

import android.view.ViewGroup;

/**
 * 信息流广告视图的释放：挂在父视图上的广告视图先摘下并清空，避免页面销毁后还被持有。
 */
public class AdViewUtils {

    public static boolean isReleasable(ViewGroup viewGroup) {
        // True when there is something to undo: the group is still attached or still has children.
        return viewGroup != null && (viewGroup.getParent() != null || viewGroup.getChildCount() > 0);
    }

    public static void release(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        // The group is detached first, then its children are removed, leaving it empty and
        // unattached.
        ResourceUtils.removeFromParent(viewGroup);
        viewGroup.removeAllViews();
    }
}
