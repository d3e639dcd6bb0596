package com.qianfanyun.base.wedgit.viewdrag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 悬浮按钮的容器：按位置（如 "left_bottom"、"right_top"，含 left/right/top/bottom）摆放拖动目标；
 * 允许拖动时手指可把目标拖到别处，松手后（attachToEdge）吸附到最近的左右边缘。
 */
public class FloatDragLayout extends FrameLayout {

    private View dragTarget;
    private int targetSize;
    private boolean dragEnabled;
    private boolean attachToEdge;
    private int edgeLeft;
    private int edgeTop;
    private int edgeRight;
    private int edgeBottom;
    private int finalOffset;
    private String position = "right_bottom";

    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragging;
    private boolean placed;
    private final int touchSlop;

    public FloatDragLayout(Context context) {
        this(context, null);
    }

    public FloatDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragTarget(View target, int size) {
        this.dragTarget = target;
        this.targetSize = size;
        placed = false;
        requestLayout();
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setAttachToEdge(boolean attach) {
        this.attachToEdge = attach;
    }

    public void setEdgeOffsets(int left, int top, int right, int bottom) {
        this.edgeLeft = left;
        this.edgeTop = top;
        this.edgeRight = right;
        this.edgeBottom = bottom;
    }

    public void setFinalOffsets(int offset) {
        this.finalOffset = offset;
    }

    /**
     * 初始位置，如 "left_bottom"。
     */
    public void setPostion(String position) {
        this.position = position == null ? "right_bottom" : position;
        placed = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dragTarget != null && !placed && getWidth() > 0) {
            int w = dragTarget.getWidth() > 0 ? dragTarget.getWidth() : targetSize;
            int h = dragTarget.getHeight() > 0 ? dragTarget.getHeight() : targetSize;
            float x = position.contains("left") ? edgeLeft + finalOffset : getWidth() - w - edgeRight - finalOffset;
            float y = position.contains("top") ? edgeTop + finalOffset : getHeight() - h - edgeBottom - finalOffset * 2 - h;
            dragTarget.setX(x);
            dragTarget.setY(Math.max(edgeTop, y));
            placed = true;
        }
    }

    private boolean hitTarget(MotionEvent ev) {
        return dragTarget != null && ev.getX() >= dragTarget.getX() && ev.getX() <= dragTarget.getX() + dragTarget.getWidth()
                && ev.getY() >= dragTarget.getY() && ev.getY() <= dragTarget.getY() + dragTarget.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnabled || dragTarget == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                if (hitTarget(ev)) {
                    downX = ev.getX();
                    downY = ev.getY();
                    startX = dragTarget.getX();
                    startY = dragTarget.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (hitTarget(ev) || dragging) {
                    if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                        dragging = true;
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
        if (!dragging || dragTarget == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float x = startX + ev.getX() - downX;
                float y = startY + ev.getY() - downY;
                x = Math.max(edgeLeft, Math.min(getWidth() - dragTarget.getWidth() - edgeRight, x));
                y = Math.max(edgeTop, Math.min(getHeight() - dragTarget.getHeight() - edgeBottom, y));
                dragTarget.setX(x);
                dragTarget.setY(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (attachToEdge) {
                    float center = dragTarget.getX() + dragTarget.getWidth() / 2f;
                    float target = center < getWidth() / 2f ? edgeLeft + finalOffset
                            : getWidth() - dragTarget.getWidth() - edgeRight - finalOffset;
                    dragTarget.animate().x(target).setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }
}
