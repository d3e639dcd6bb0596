/*
 * A coordinator layout that is also a nested-scrolling child, so scrolling from its inner content
 * also reaches an outer coordinator. Before scrolling, the outer parent gets the first share and
 * this layout's own behaviours get what remains. After scrolling, its own behaviours take
 * leftovers first and the rest is reported upward. Start and stop of the outer nested scroll
 * follow the inner gesture. Every child-side call is delegated to a NestedScrollingChildHelper.
 */
package com.qianfanyun.base.wedgit.coodinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * 嵌在外层协调布局里的协调布局：先把滚动交给外层（外层的 AppBar 先收起），剩下的再自己处理。
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild3 {

    private final NestedScrollingChildHelper helper;
    /**
     * Only stored and handed back by getParentView; no scrolling code in this class reads it.
     */
    private View parentView;

    public NestedCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new NestedScrollingChildHelper(this);
        // helper is assigned only after super returns, so the override below skips any earlier
        // call while helper is still null. This line enables nested scrolling once the helper
        // exists.
        setNestedScrollingEnabled(true);
    }

    /**
     * 外层需要先收起的视图（外层 AppBar）。
     */
    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public View getParentView() {
        return parentView;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        boolean handled = super.onStartNestedScroll(child, target, axes, type);
        // The outer nested scroll is started with the same axes even when super already accepted.
        // The result is true if either side accepts, so inner scroll events keep arriving.
        return startNestedScroll(axes, type) || handled;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int[] parentConsumed = new int[2];
        // The outer parent consumes first. Example: dy 50 with the outer app bar taking 30 leaves
        // 20 for this layout's behaviours. consumed then reports 30 plus whatever they took.
        dispatchNestedPreScroll(dx, dy, parentConsumed, null, type);
        int[] own = new int[2];
        super.onNestedPreScroll(target, dx - parentConsumed[0], dy - parentConsumed[1], own, type);
        consumed[0] = parentConsumed[0] + own[0];
        consumed[1] = parentConsumed[1] + own[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // consumed may already hold values from the caller, so this layout's own share is measured
        // as the change across the super call.
        int startX = consumed[0];
        int startY = consumed[1];
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        int ownX = consumed[0] - startX;
        int ownY = consumed[1] - startY;
        // Moves this layout's own consumption from unconsumed to consumed before passing it up.
        // Example: dyUnconsumed 40 with 10 taken here sends 30 upward. The outer parent adds its
        // share to the same consumed array.
        dispatchNestedScroll(dxConsumed + ownX, dyConsumed + ownY, dxUnconsumed - ownX, dyUnconsumed - ownY, null, type, consumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // Pairs with the startNestedScroll in onStartNestedScroll, so the outer nested scroll ends
        // with the inner one.
        stopNestedScroll(type);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        if (helper != null) {
            helper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return helper.startNestedScroll(axes, type);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll(int type) {
        helper.stopNestedScroll(type);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return helper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, @NonNull int[] consumed) {
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
