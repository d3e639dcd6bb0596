/*
 * A CoordinatorLayout behavior that slides its view out of sight once the downward nested
 * scrolling since the last show passes a threshold, and slides it back on any upward scroll while
 * hidden. Its state is two fields: hidden, and scrolled, which is the downward distance summed
 * while the view is shown. show() and hide() do nothing until child is set, which from() and
 * onStartNestedScroll both do. The fluent setters feed duration, delay and interpolator into every
 * later show or hide.
 */
package com.ixtavik.forum.wedgit.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * 随列表滚动隐藏 / 显示的悬浮入口：往下滚超过阈值时把 View 移出，往上滚时移回
 */
public class CommonBehavior extends CoordinatorLayout.Behavior<View> {

    public View child;
    public boolean inChannel = false;
    public int minOffset = 0;
    public int maxOffset = 0;
    public int scrollThreshold = 0;
    public long duration = 300;
    public long delay = 0;
    public Interpolator interpolator;
    public boolean hidden = false;
    public int scrolled = 0;

    public CommonBehavior() {
    }

    public CommonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 取 view 上的 CommonBehavior，没有时装上一个 */
    public static CommonBehavior from(View view) {
        // When the layout params are not CoordinatorLayout params, the returned behavior is not
        // attached to anything, so it receives no scroll callbacks and only moves the view when
        // show or hide is called directly.
        CommonBehavior behavior = null;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior<?> existing = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (existing instanceof CommonBehavior) {
                behavior = (CommonBehavior) existing;
            } else {
                behavior = new CommonBehavior();
                ((CoordinatorLayout.LayoutParams) params).setBehavior(behavior);
            }
        }
        if (behavior == null) {
            behavior = new CommonBehavior();
        }
        behavior.child = view;
        return behavior;
    }

    public CommonBehavior setInChannel(boolean inChannel) {
        this.inChannel = inChannel;
        return this;
    }

    public CommonBehavior setMinOffset(int minOffset) {
        this.minOffset = minOffset;
        return this;
    }

    public CommonBehavior setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
        return this;
    }

    public CommonBehavior setScrollThreshold(int threshold) {
        this.scrollThreshold = threshold;
        return this;
    }

    public CommonBehavior setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public CommonBehavior setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public CommonBehavior setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void show() {
        if (child == null) {
            return;
        }
        hidden = false;
        // Resets the running sum, so hiding again needs a full threshold of fresh downward
        // scrolling.
        scrolled = 0;
        child.animate().translationY(0).setDuration(duration).setStartDelay(delay).setInterpolator(interpolator).start();
    }

    public void hide() {
        if (child == null) {
            return;
        }
        hidden = true;
        // A view below the top edge slides down by its own height. A view at or above the top edge
        // slides up by its height plus maxOffset; for example, height 120 and maxOffset 40 move it
        // up 160.
        float distance = child.getHeight() + (child.getTop() > 0 ? 0 : maxOffset);
        child.animate().translationY(child.getTop() > 0 ? distance : -distance).setDuration(duration)
                .setStartDelay(delay).setInterpolator(interpolator).start();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        this.child = child;
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed, int type) {
        // minOffset acts as a floor for the threshold. For example, with a threshold of 50,
        // scrolls of dy 20, 20 and 20 sum to 60 and hide the view on the third. consumed is never
        // touched, so the list itself scrolls fully either way.
        int threshold = Math.max(scrollThreshold, minOffset);
        if (dy > 0 && !hidden) {
            scrolled += dy;
            if (scrolled > threshold) {
                hide();
            }
        } else if (dy < 0 && hidden) {
            show();
        }
    }
}
