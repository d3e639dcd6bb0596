/*
 * A vertical LinearLayout whose first child is a header that collapses by scrolling the whole
 * layout. onMeasure works out maxY, the header height minus toolbarHeight, and makes the layout
 * that much taller than its slot. onInterceptTouchEvent claims a drag past touch slop while the
 * header can still move in that direction. onTouchEvent then scrolls by finger deltas and starts a
 * fling on release, and computeScroll drives that fling. Every position passes through scrollTo,
 * which clamps it to 0..maxY and notifies the listener.
 */
package com.qianfanyun.base.wedgit.myscrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * 个人主页一类的布局：上面是头部，下面是分页内容。向上拖动先把头部收起（保留 toolbarHeight 高的标题栏），
 * 收起后再由子页面滚动；子页面滚到顶部后向下拖动再展开头部。滚动位置变化时回调 onScroll(当前, 最大)。
 */
public class ScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper helper = new ScrollableHelper();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int maxVelocity;
    private VelocityTracker velocityTracker;
    private OnScrollListener onScrollListener;
    private boolean canScroll = true;
    private int toolbarHeight;
    /**
     * The scroll distance that fully collapses the header; it is never negative.
     */
    private int maxY;
    /**
     * downY stays at the touch-down point for the slop test, while lastY moves with each event so
     * deltas are incremental.
     */
    private float downY;
    private float lastY;
    private boolean dragging;
    private View headView;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 头部收起后仍留出的高度（标题栏加状态栏）。
     */
    public void setToolbarHeight(int height) {
        this.toolbarHeight = height;
        // maxY is worked out in onMeasure, so changing the toolbar height needs a new layout pass.
        requestLayout();
    }

    public int getMaxY() {
        return maxY;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            headView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (headView == null && getChildCount() > 0) {
            headView = getChildAt(0);
        }
        if (headView != null) {
            // The header is measured with an UNSPECIFIED height, so it takes its natural height
            // whatever space is available.
            measureChildWithMargins(headView, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            // For example, a 600 px header with a 150 px toolbar gives maxY = 450.
            maxY = Math.max(0, headView.getMeasuredHeight() - toolbarHeight);
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The extra maxY of height keeps the content below filling the screen once the layout has
        // scrolled by maxY; for example, 1920 + 450 = 2370.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxY, MeasureSpec.EXACTLY));
    }

    private boolean isCollapsed() {
        return getScrollY() >= maxY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Aborting any running fling lets a new touch stop the motion at once.
                downY = lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is measured from the down point, so the slop test uses the total distance
                // moved.
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy < 0;
                    // Upward drags are claimed until the header is fully collapsed. Downward drags
                    // are claimed only when the child is at its top and the layout is scrolled at
                    // all. At scrollY equal to maxY, an upward drag stays with the child.
                    if ((up && !isCollapsed()) || (!up && helper.isTop() && getScrollY() > 0)) {
                        dragging = true;
                        // Resetting lastY here stops the first move in onTouchEvent from jumping
                        // by the slop distance.
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        if (velocityTracker == null) {
            // The tracker is created lazily and recycled on UP or CANCEL, so each gesture gets a
            // fresh one.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps the rest of the gesture coming here when no child
                // consumed it.
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta, which raises scrollY. scrollBy goes
                // through the overridden scrollTo, so the result is clamped.
                int delta = (int) (lastY - ev.getY());
                lastY = ev.getY();
                scrollBy(0, delta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The velocity is in pixels per second, capped at maxVelocity. It is negated
                // because an upward finger has a negative Y velocity while scrollY grows.
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                if (Math.abs(velocity) > 0) {
                    // The fling is bounded to 0..maxY, and computeScroll applies each step.
                    scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxY);
                    postInvalidateOnAnimation();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame reads the scroller's position and asks for another frame until the fling
            // ends.
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // The x value is ignored. For example, with maxY 450, y = −20 becomes 0 and y = 500
        // becomes 450.
        int target = Math.max(0, Math.min(maxY, y));
        if (target != getScrollY()) {
            super.scrollTo(0, target);
        }
        // The listener is called even when the position did not change, so it can see the same
        // value twice.
        if (onScrollListener != null) {
            onScrollListener.onScroll(target, maxY);
        }
    }
}
