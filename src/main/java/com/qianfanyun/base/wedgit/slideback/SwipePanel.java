/*
 * Detects a touch that starts inside a left or right edge strip and draws a round, translucent
 * indicator that slides in from that edge as the finger moves inward. Releasing past a fixed
 * distance calls the registered listener with LEFT or RIGHT; a shorter swipe makes the indicator
 * fade out. onInterceptTouchEvent picks the direction and records the down point. onTouchEvent
 * measures the inward distance on each event, and showIndicator turns that distance into position
 * and opacity. The direction field is the shared state: -1 means no gesture, and close sets it
 * back to -1.
 */
package com.qianfanyun.base.wedgit.slideback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * 侧滑返回：从屏幕左（右）边缘向内拖动时，边缘出现一个随手指拉出的返回标志；拉过一定距离后松手，
 * 回调“滑满”（onFullSwipe，方向 0 左、1 右），页面通常随之返回；没拉够则收回。
 */
public class SwipePanel extends FrameLayout {

    /**
     * Direction codes passed to SwipeListener; the direction field also uses -1 to mean no edge
     * gesture is active.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    /**
     * 滑满的回调。
     */
    public interface SwipeListener {
        void onFullSwipe(SwipePanel swipePanel, int direction);
    }

    public interface OnFullSwipeListener extends SwipeListener {
    }

    /**
     * This and the two adapter interfaces below supply a default onFullSwipe that forwards to
     * their own callback, so any of them can be passed to setOnFullSwipeListener with only one
     * method implemented.
     */
    public interface onFullSlideListener extends SwipeListener {
        void onFullSlide(SwipePanel panel, int direction);

        @Override
        default void onFullSwipe(SwipePanel swipePanel, int direction) {
            onFullSlide(swipePanel, direction);
        }
    }

    public interface SlideBackListener extends SwipeListener {
        void onSlideBack(SwipePanel panel, int direction);

        @Override
        default void onFullSwipe(SwipePanel swipePanel, int direction) {
            onSlideBack(swipePanel, direction);
        }
    }

    public interface OnSwipeListener extends SwipeListener {
        void onSwiped(SwipePanel panel, int direction);

        @Override
        default void onFullSwipe(SwipePanel swipePanel, int direction) {
            onSwiped(swipePanel, direction);
        }
    }

    private final ImageView indicator;
    private final int indicatorSize;
    /**
     * fullDistance is the inward drag in pixels (90 dp) that counts as a full swipe; at that
     * distance the indicator is fully opaque and fully slid in.
     */
    private final int fullDistance;
    private int leftEdgeSize;
    private int rightEdgeSize;
    private boolean leftEnabled;
    private boolean rightEnabled;
    private SwipeListener listener;
    private int leftDrawableRes;
    private int rightDrawableRes;
    private int direction = -1;
    private float downX;
    private boolean slideFinished;

    public SwipePanel(@NonNull Context context) {
        this(context, null);
    }

    public SwipePanel(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Both sizes are dp scaled by density. For example, density 3 gives a 120 px indicator and
        // a 270 px full distance.
        indicatorSize = (int) (40 * density);
        fullDistance = (int) (90 * density);
        indicator = new ImageView(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.parseColor("#99000000"));
        indicator.setBackground(background);
        indicator.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        indicator.setVisibility(GONE);
        // The indicator starts hidden and anchored top-start; showIndicator moves it with
        // setX/setY rather than through layout params.
        addView(indicator, new LayoutParams(indicatorSize, indicatorSize, Gravity.TOP | Gravity.START));
    }

    public void setLeftEdgeSize(int size) {
        this.leftEdgeSize = size;
        // A size of 0 or less disables that edge. setLeftDrawable and setRightDrawable enable
        // their edge whatever the size is.
        this.leftEnabled = size > 0;
    }

    public void setRightEdgeSize(int size) {
        this.rightEdgeSize = size;
        this.rightEnabled = size > 0;
    }

    public void setLeftDrawable(@DrawableRes int resId) {
        leftDrawableRes = resId;
        // The image is set immediately and again on each edge touch-down, so the side being
        // dragged shows its own drawable.
        indicator.setImageResource(resId);
        leftEnabled = true;
    }

    public void setRightDrawable(@DrawableRes int resId) {
        rightDrawableRes = resId;
        indicator.setImageResource(resId);
        rightEnabled = true;
    }

    public void setOnFullSwipeListener(SwipeListener listener) {
        this.listener = listener;
    }

    /**
     * 标记这次滑动已处理完（页面不再等待）。
     */
    public void setSlideFinished(boolean finished) {
        this.slideFinished = finished;
        if (finished) {
            // Passing true also fades the indicator out and clears direction; false only stores
            // the flag.
            close(true);
        }
    }

    /**
     * 盖到页面内容上。
     */
    public void attachTo(View content) {
        // Content that is not a ViewGroup is ignored. The panel is detached from any current
        // parent first, because addView throws if the child still has a parent.
        if (!(content instanceof ViewGroup)) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ((ViewGroup) content).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 收起返回标志。
     */
    public void close(boolean animated) {
        // Clearing direction first makes onTouchEvent ignore the rest of the current gesture while
        // the fade is still running.
        direction = -1;
        if (animated) {
            indicator.animate().alpha(0f).setDuration(150).withEndAction(new Runnable() {
                @Override
                public void run() {
                    indicator.setVisibility(GONE);
                    // Restoring alpha after hiding leaves the view ready for the next
                    // showIndicator, which sets alpha again in any case.
                    indicator.setAlpha(1f);
                }
            }).start();
        } else {
            indicator.setVisibility(GONE);
        }
    }

    public void close() {
        close(true);
    }

    /**
     * 复位以便再次使用。
     */
    public void reset(boolean animated) {
        slideFinished = false;
        close(animated);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float x = ev.getX();
            // The left strip is tested first, so a touch inside both strips counts as LEFT.
            // Example: width 1080 and rightEdgeSize 60 put the right strip at x >= 1020.
            if (leftEnabled && x <= leftEdgeSize) {
                direction = LEFT;
            } else if (rightEnabled && x >= getWidth() - rightEdgeSize) {
                direction = RIGHT;
            } else {
                direction = -1;
            }
            downX = x;
            if (direction != -1) {
                int res = direction == LEFT ? leftDrawableRes : rightDrawableRes;
                // A drawable ID of 0 means none was set for that side, so the current image is
                // kept.
                if (res != 0) {
                    indicator.setImageResource(res);
                }
                showIndicator(ev.getY(), 0);
                // Returning true on down takes the whole gesture, so children never see a touch
                // that begins in an edge strip; touches elsewhere pass through untouched.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (direction == -1) {
            return false;
        }
        // The distance is measured inward from the edge. For RIGHT, a finger moving left gives
        // downX - x > 0.
        float distance = direction == LEFT ? event.getX() - downX : downX - event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging back past the start point clamps the distance to 0, which keeps the
                // indicator at its tucked-away position.
                showIndicator(event.getY(), Math.max(0, distance));
                return true;
            case MotionEvent.ACTION_UP:
                int swiped = direction;
                // Without a listener, a full swipe closes like a short one. With a listener, the
                // indicator stays visible and direction stays set until the caller calls close,
                // reset or setSlideFinished(true).
                if (distance >= fullDistance && listener != null) {
                    listener.onFullSwipe(this, swiped);
                } else {
                    close(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                close(true);
                return true;
            default:
                return true;
        }
    }

    private void showIndicator(float y, float distance) {
        // progress runs from 0 to 1. Example: fullDistance 270 and distance 135 give progress 0.5
        // and alpha 0.65; for LEFT with a 120 px indicator, x = -120 + 120*1.5*0.5 = -30, so it is
        // still partly off-screen, and at progress 1 it reaches x = 60.
        float progress = Math.min(1f, distance / fullDistance);
        indicator.setVisibility(VISIBLE);
        indicator.setAlpha(0.3f + 0.7f * progress);
        // On the right edge the image is turned 180 degrees, so one arrow drawable points the
        // other way.
        indicator.setRotation(direction == RIGHT ? 180 : 0);
        float x = direction == LEFT ? -indicatorSize + indicatorSize * 1.5f * progress
                : getWidth() - indicatorSize * 1.5f * progress;
        indicator.setX(x);
        // Centres the indicator vertically on the finger.
        indicator.setY(y - indicatorSize / 2f);
    }
}
