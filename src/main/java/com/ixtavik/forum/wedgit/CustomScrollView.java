/*
 * Scroll view that takes vertical drags away from its children once they pass the system touch
 * slop, and passes over-scroll events with a non-zero scroll offset to a listener.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView{

    private int touchSlop;
    private OnScrollToBottomListener scrollToBottomListener;
    private int lastX;
    private int lastY;

    public CustomScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnScrollToBottomListener {
        public void onScrollToBottom(boolean clampedY);
    }

    /**
     * 这个方法的功能是监听滑动事件，如果竖直方向滑动的距离大于touchSlop，
     * 那么就将事件拦截，交给自己的onTouchEvent()方法处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int y, x;
        // Distance is measured from the ACTION_DOWN point, because lastY is set only there; with a
        // slop of 24px, the first move more than 24px up or down from the press is intercepted.
        // Horizontal motion is not checked.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = (int) ev.getRawX();
                lastY = (int) ev.getRawY();
                lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                y = (int) ev.getRawY();
                if (Math.abs(y - lastY) > touchSlop) {
                    return true;
                }
            // ACTION_MOVE within the slop falls through to here and leaves the decision to
            // ScrollView.
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * scrollY 不为 0 时通知监听器，clampedY 表示竖直方向是否已滚动到边界
     */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollY != 0 && scrollToBottomListener != null) {
            scrollToBottomListener.onScrollToBottom(clampedY);
        }
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener) {
        scrollToBottomListener = listener;
    }
}
