/*
 * Container whose first child can be pulled downward: while dragging it follows the finger and
 * shrinks, and on release it either animates into a target rectangle, or fades out when no target
 * is set, and reports onArriveTarget, or springs back and reports onLeaveTarget. Interception
 * starts only for a move past the touch slop that goes more down than sideways, so taps and
 * sideways moves stay with the children. The target comes from the four setters and takes effect
 * only after applyTarget.
 */
package com.ixtavik.forum.wedgit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 下拉拖出的容器：内容随手指下拉移动并缩小，松手时拖过高度的四分之一就缩进目标区域（setTargetX/Y/Width/Height
 * 后 applyTarget）并通知 onArriveTarget，否则弹回原位并通知 onLeaveTarget。
 */
public class DragOutLayout extends FrameLayout {

    private final int touchSlop;
    /**
     * Target rectangle in this layout's coordinates, matched against the child's own left and top
     * below.
     */
    private int targetX;
    private int targetY;
    private int targetWidth;
    private int targetHeight;
    /**
     * Set only by applyTarget; the four setters alone change nothing until it is called.
     */
    private boolean hasTarget;
    private float downX;
    private float downY;
    private boolean dragging;
    private OnArriveTargetListener onArriveTargetListener;

    public DragOutLayout(Context context) {
        this(context, null);
    }

    public DragOutLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragOutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnArriveTargetListener {
        void onArriveTarget();

        void onLeaveTarget();
    }

    public void setTargetX(int targetX) {
        this.targetX = targetX;
    }

    public void setTargetY(int targetY) {
        this.targetY = targetY;
    }

    public void setTargetWidth(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    /**
     * 用已设的位置和大小作为拖出后缩进的目标区域；宽或高为 0 时拖出后直接淡出。
     */
    public void applyTarget() {
        hasTarget = targetWidth > 0 && targetHeight > 0;
    }

    public void setOnArriveTargetListener(OnArriveTargetListener onArriveTargetListener) {
        this.onArriveTargetListener = onArriveTargetListener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates; both the interception test and the drag distances are
                // measured from here.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Example with a 24 px slop: dx 10, dy 30 starts a drag; dx 40, dy 30 does not,
                // being more sideways than down; upward moves never do.
                if (dy > touchSlop && dy > Math.abs(dx)) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        // Otherwise defers to FrameLayout, so children keep the gesture.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        // Only events that follow a started drag are handled here.
        if (content == null || !dragging) {
            return super.onTouchEvent(event);
        }
        float dx = event.getRawX() - downX;
        // Upward movement clamps to 0, so the content never rises above its start.
        float dy = Math.max(0, event.getRawY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Shrinks by the dragged fraction of the height with a floor of 0.5: in a 1000 px
                // layout dy 200 gives 0.8, and dy 600 stops at 0.5.
                float scale = 1f - Math.min(0.5f, dy / Math.max(1, getHeight()));
                content.setTranslationX(dx);
                content.setTranslationY(dy);
                content.setScaleX(scale);
                content.setScaleY(scale);
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel is treated like release, so a cancelled drag past the threshold still moves
            // out.
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The threshold is a quarter of the layout height, e.g. 250 px of a 1000 px
                // layout.
                if (dy > getHeight() / 4f) {
                    moveOut(content);
                } else {
                    content.animate().translationX(0).translationY(0).scaleX(1f).scaleY(1f).setDuration(200).setListener(null).start();
                    // onLeaveTarget fires at release while the spring-back is still running,
                    // whereas onArriveTarget waits for its animation to end.
                    if (onArriveTargetListener != null) {
                        onArriveTargetListener.onLeaveTarget();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The content is left shrunk or transparent after moving out; nothing here restores it.
     */
    private void moveOut(View content) {
        AnimatorListenerAdapter end = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onArriveTargetListener != null) {
                    onArriveTargetListener.onArriveTarget();
                }
            }
        };
        // Without a usable target, or while the content has no size, it fades out instead, which
        // also keeps the scale division away from zero.
        if (hasTarget && content.getWidth() > 0 && content.getHeight() > 0) {
            float scaleX = (float) targetWidth / content.getWidth();
            float scaleY = (float) targetHeight / content.getHeight();
            // Moves the content's centre onto the target's centre, and the scale fits it to the
            // target size, scaling about the view's default centre pivot. Example: content at 0,0
            // sized 1000x2000 and target at 100,300 sized 200x400 give toX -300, toY -500 and
            // scale 0.2 on both axes.
            float toX = targetX + targetWidth / 2f - (content.getLeft() + content.getWidth() / 2f);
            float toY = targetY + targetHeight / 2f - (content.getTop() + content.getHeight() / 2f);
            content.animate().translationX(toX).translationY(toY).scaleX(scaleX).scaleY(scaleY).setDuration(250).setListener(end).start();
        } else {
            content.animate().alpha(0f).setDuration(200).setListener(end).start();
        }
    }
}
