/*
 * A coordinator layout that reports scroll direction to one listener. Each nested pre-scroll is
 * first handled by the normal behaviours. Then dy > 0 calls hide and dy < 0 calls show. The calls
 * repeat on every pre-scroll event, so a single gesture can produce many hide or show calls.
 */
package com.qianfanyun.base.wedgit.coodinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * 能告知滚动方向的协调布局：内容往上滚（手指上滑）时回调 hide，往下滚时回调 show（悬浮按钮随之隐藏、显示）。
 */
public class ScrollListenCoordinatorLayout extends CoordinatorLayout {

    public interface ScrollListener {
        void hide();

        void show();
    }

    private ScrollListener scrollListener;

    public ScrollListenCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public ScrollListenCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenCoordinatorLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        boolean vertical = (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
        // Accepts any vertical nested scroll even when no child behaviour wants it. Without this,
        // onNestedPreScroll would not be called and no direction could be reported.
        return super.onStartNestedScroll(child, target, axes, type) || vertical;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        if (scrollListener != null) {
            // A dy of 0, as in a purely horizontal move, triggers neither callback.
            if (dy > 0) {
                scrollListener.hide();
            } else if (dy < 0) {
                scrollListener.show();
            }
        }
    }
}
