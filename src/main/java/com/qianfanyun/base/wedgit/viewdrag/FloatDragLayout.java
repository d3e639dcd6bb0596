/*
 * Places a target view inside this layout once after layout, lets the user drag it when dragging
 * is enabled, and on release animates it to the nearer side. Interception starts only after the
 * finger moves beyond the system touch slop while over the target, so plain taps still reach the
 * target. minX, maxX, minY and maxY bound both the first placement and every drag step. positioned
 * keeps placement to one pass until setPostion or setDragTarget clears it.
 */
package com.qianfanyun.base.wedgit.viewdrag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 页面上的悬浮入口的容器：入口（setDragTarget）先按位置串放好（含 left / right、top / bottom，默认右下），
 * 可拖动时跟着手指走，松手后贴到较近的左边或右边。边距由 setEdgeOffsets 与 setFinalOffsets 给出。
 */
public class FloatDragLayout extends FrameLayout {

    private final int touchSlop;
    private View dragTarget;
    private int targetSize;
    /**
     * position is matched by substring: "left" puts the target on the left, otherwise it goes
     * right; "top" or "center" set the vertical spot, otherwise it goes to the bottom. An empty or
     * null value therefore means bottom-right.
     */
    private String position = "";
    private boolean dragEnabled = true;
    private boolean attachToEdge = true;
    private int edgeLeft;
    private int edgeTop;
    private int edgeRight;
    private int edgeBottom;
    private int finalOffset;
    private boolean positioned;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startX;
    private float startY;

    public FloatDragLayout(Context context) {
        this(context, null);
    }

    public FloatDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPostion(String position) {
        this.position = position == null ? "" : position;
        positioned = false;
        requestLayout();
    }

    public void setDragTarget(View dragTarget, int targetSize) {
        this.dragTarget = dragTarget;
        this.targetSize = targetSize;
        // Unlike setPostion this does not request a layout, so the new target is placed only on
        // the next layout pass.
        positioned = false;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setAttachToEdge(boolean attachToEdge) {
        this.attachToEdge = attachToEdge;
    }

    public void setEdgeOffsets(int left, int top, int right, int bottom) {
        this.edgeLeft = left;
        this.edgeTop = top;
        this.edgeRight = right;
        this.edgeBottom = bottom;
    }

    /**
     * finalOffset applies only to the horizontal bounds; top and bottom use the edge offsets
     * alone.
     */
    public void setFinalOffsets(int finalOffset) {
        this.finalOffset = finalOffset;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Waiting until the width is above 0 avoids placing the target from a zero size, where
        // maxX would be negative.
        if (dragTarget != null && !positioned && getWidth() > 0) {
            positioned = true;
            float x = position.contains("left") ? minX() : maxX();
            float y;
            if (position.contains("top")) {
                y = minY();
            } else if (position.contains("center")) {
                // "center" puts the target halfway between its top and bottom limits, not at the
                // layout's centre line.
                y = (minY() + maxY()) / 2f;
            } else {
                y = maxY();
            }
            dragTarget.setX(x);
            dragTarget.setY(y);
        }
    }

    private float minX() {
        return edgeLeft + finalOffset;
    }

    private float maxX() {
        // Example: width 1080, targetSize 150, edgeRight 20 and finalOffset 10 give 900, the
        // rightmost left coordinate for the target.
        return getWidth() - targetSize - edgeRight - finalOffset;
    }

    private float minY() {
        return edgeTop;
    }

    private float maxY() {
        return getHeight() - targetSize - edgeBottom;
    }

    private boolean onTarget(MotionEvent event) {
        // The hit test uses the target's current translated position with targetSize as a square
        // extent, not the view's measured size.
        return dragTarget != null && event.getX() >= dragTarget.getX() && event.getX() <= dragTarget.getX() + targetSize
                && event.getY() >= dragTarget.getY() && event.getY() <= dragTarget.getY() + targetSize;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnabled || dragTarget == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = ev.getX();
                downY = ev.getY();
                startX = dragTarget.getX();
                startY = dragTarget.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts only when the finger has moved more than touchSlop from the down
                // point and is now over the target. Once this returns true, the rest of the
                // gesture goes to onTouchEvent.
                if (!dragging && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop && onTarget(ev)) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // New position = position at down + finger offset since down, clamped to the
                // bounds. Example: startX 900 and a 100 px move right stay clamped at maxX 900.
                dragTarget.setX(Math.max(minX(), Math.min(maxX(), startX + event.getX() - downX)));
                dragTarget.setY(Math.max(minY(), Math.min(maxY(), startY + event.getY() - downY)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (attachToEdge) {
                    // Compares the target's centre with the layout's centre. Example: x 400 and
                    // size 150 in width 1080 give 475 < 540, so it snaps left.
                    boolean toLeft = dragTarget.getX() + targetSize / 2f < getWidth() / 2f;
                    dragTarget.animate().x(toLeft ? minX() : maxX()).setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }
}
