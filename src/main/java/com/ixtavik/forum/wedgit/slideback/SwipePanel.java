package com.ixtavik.forum.wedgit.slideback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * 边缘滑动返回：包住页面内容，从左（或右）边缘往里拖，箭头跟着出来，拖够一段距离松手即通知
 * SwipeListener（方向 LEFT 或 RIGHT）
 */
public class SwipePanel extends FrameLayout {

    public static final int LEFT = 0;
    public static final int RIGHT = 2;

    public interface SwipeListener {
        void onFullSwipe(SwipePanel swipePanel, int direction);
    }

    public int leftEdgeSize;
    public int rightEdgeSize;
    public Drawable leftDrawable;
    public Drawable rightDrawable;
    public SwipeListener listener;
    public int direction = -1;
    public float downX;
    public float progress = 0f;
    public final int touchSlop;

    public SwipePanel(Context context) {
        super(context);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        leftEdgeSize = rightEdgeSize = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public void setLeftEdgeSize(int size) {
        this.leftEdgeSize = size;
    }

    public void setRightEdgeSize(int size) {
        this.rightEdgeSize = size;
    }

    public void setLeftDrawable(int resId) {
        this.leftDrawable = ContextCompat.getDrawable(getContext(), resId);
    }

    public void setRightDrawable(int resId) {
        this.rightDrawable = ContextCompat.getDrawable(getContext(), resId);
    }

    public void setOnFullSwipeListener(SwipeListener listener) {
        this.listener = listener;
    }

    /** 把 content 换成包着它的 SwipePanel */
    public void attachTo(View content) {
        if (content == null || !(content.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeView(content);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(this, index, params);
    }

    /** 收起箭头 */
    public void close(boolean animate) {
        progress = 0f;
        direction = -1;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            if (downX <= leftEdgeSize) {
                direction = LEFT;
            } else if (downX >= getWidth() - rightEdgeSize) {
                direction = RIGHT;
            } else {
                direction = -1;
            }
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && direction != -1) {
            return Math.abs(ev.getX() - downX) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (direction == -1) {
            return super.onTouchEvent(ev);
        }
        float dx = direction == LEFT ? ev.getX() - downX : downX - ev.getX();
        float full = getWidth() / 4f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                progress = Math.max(0f, Math.min(1f, dx / full));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                boolean done = progress >= 1f;
                int dir = direction;
                if (done && listener != null) {
                    listener.onFullSwipe(this, dir);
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

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Drawable d = direction == LEFT ? leftDrawable : (direction == RIGHT ? rightDrawable : null);
        if (d == null || progress <= 0f) {
            return;
        }
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        int top = getHeight() / 2 - size / 2;
        int offset = (int) (progress * size);
        if (direction == LEFT) {
            d.setBounds(offset - size, top, offset, top + size);
        } else {
            d.setBounds(getWidth() - offset, top, getWidth() - offset + size, top + size);
        }
        d.setAlpha((int) (255 * progress));
        d.draw(canvas);
    }
}
