/*
 * Tracks the child page currently scrolling inside ScrollableLayout and answers whether its scroll
 * view sits at the top. The layout asks this before taking over a downward drag to re-expand its
 * header. smoothScrollBy hands a fling velocity on to the child's view.
 */
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.view.View;

/**
 * 记下当前可滚动的子页面，判断它的内容是否已滚到顶部（到顶时外层才接手向下拖动）。
 */
public class ScrollableHelper {

    /**
     * 可滚动的子页面：给出它的滚动视图（getScrollableView 或 getScrollView，实现其一）。
     */
    public interface ScrollableChild {
        /**
         * getScrollableView falls back to getScrollView, which returns null. A child that
         * overrides neither is treated as being at the top.
         */
        default View getScrollableView() {
            return getScrollView();
        }

        default View getScrollView() {
            return null;
        }
    }

    private ScrollableChild currentScrollableChild;

    public void setCurrentScrollableChild(ScrollableChild child) {
        this.currentScrollableChild = child;
    }

    public ScrollableChild getCurrentScrollableChild() {
        return currentScrollableChild;
    }

    /**
     * 子页面的内容在顶部（没有子页面或没有滚动视图时也算在顶部）。
     */
    public boolean isTop() {
        if (currentScrollableChild == null) {
            return true;
        }
        View view = currentScrollableChild.getScrollableView();
        // canScrollVertically(-1) is false when there is nothing above left to scroll to.
        return view == null || !view.canScrollVertically(-1);
    }

    /**
     * 把外层的惯性速度交给子页面的滚动视图继续滚动。
     */
    public void smoothScrollBy(int velocityY) {
        if (currentScrollableChild == null) {
            return;
        }
        View view = currentScrollableChild.getScrollableView();
        // Only RecyclerView, AbsListView and ScrollView receive the fling; any other view type
        // ignores the velocity.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            ((androidx.recyclerview.widget.RecyclerView) view).fling(0, velocityY);
        } else if (view instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) view).fling(velocityY);
        } else if (view instanceof android.widget.ScrollView) {
            ((android.widget.ScrollView) view).fling(velocityY);
        }
    }
}
