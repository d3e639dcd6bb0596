/*
 * Layout that reports double taps on itself to whichever of two listener types is set, or to both.
 * A GestureDetector sees touch events both while the layout watches events bound for its children
 * and when it handles events itself. Interception is left to the parent class, so children still
 * receive their own taps.
 */
package com.qianfanyun.base.wedgit.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import listener.OnDoubleClickListener;
import listener.OnDoubleTapListener;

/**
 * 双击回调的容器（常用于双击标题栏回到顶部）；子视图的点击照常进行。
 */
public class DoubleTapRelativeLayout extends RelativeLayout {

    private OnDoubleTapListener onDoubleTapListener;
    private OnDoubleClickListener onDoubleClickListener;
    private final GestureDetector detector;

    public DoubleTapRelativeLayout(Context context) {
        this(context, null);
    }

    public DoubleTapRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onDoubleTapListener != null) {
                    onDoubleTapListener.onDoubleTap();
                }
                if (onDoubleClickListener != null) {
                    onDoubleClickListener.onDoubleClick();
                }
                return true;
            }
        });
    }

    public void setOnDoubleTapListener(OnDoubleTapListener listener) {
        this.onDoubleTapListener = listener;
    }

    /**
     * Same name as the setter above but takes the click-style listener; each kind has its own
     * field, so setting one keeps the other.
     */
    public void setOnDoubleTapListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Feeds the detector without taking the event, so a double tap over a clickable child is
        // still seen while the child gets its clicks.
        detector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
