/*
 * A horizontal scroll row that keeps a delete control (id tv_delete) past its right edge and snaps
 * fully open or shut when a drag ends. onMeasure finds the control once, and onLayout reads its
 * width as the open distance. Touches, open and close update isOpen and tell SlidingButtonListener
 * when sliding starts or the row opens. The listener must be set before any touch or open call,
 * since it is invoked without a null check.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.ixtavik.forum.R;

public class SlidingDeleteView extends HorizontalScrollView {
    public Boolean isOpen = false;
    public SlidingButtonListener slidingListener;
    public Boolean initialized = false; // 是否初始化过了
    public int menuWidth;
    public TextView deleteView;

    public SlidingDeleteView(Context context) {
        this(context, null);
    }

    public SlidingDeleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER); // 去掉水平滑动的波纹效果
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // On a layout change the row is scrolled back shut and menuWidth is re-read; deleteView is
        // already found because measure runs before layout.
        if (changed) {
            this.scrollTo(0, 0);
            menuWidth = deleteView.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!initialized) {
            deleteView = findViewById(R.id.tv_delete);
            initialized = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Release and cancel return without calling super, so HorizontalScrollView starts no
            // fling and settleScroll alone decides the final position.
            case MotionEvent.ACTION_UP:
                settleScroll();
                return true;
            case MotionEvent.ACTION_DOWN:
                // Down and every move event call onSlideStart before the scroll view handles the
                // drag.
                slidingListener.onSlideStart(this);
                break;
            case MotionEvent.ACTION_CANCEL:
                settleScroll();
                return true;
            case MotionEvent.ACTION_MOVE:
                slidingListener.onSlideStart(this);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void settleScroll() {
        // Snaps at the half-way point: with menuWidth 200, scrollX 120 opens to 200 and scrollX 80
        // closes to 0. Only opening notifies the listener.
        if (this.getScrollX() >= (menuWidth / 2)) {
            smoothScrollTo(menuWidth, 0);
            isOpen = true;
            slidingListener.onMenuOpened(this);
        } else {
            smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    /**
     * close and open do nothing when already in the requested state, so onMenuOpened is not
     * repeated for an open row.
     */
    public void close() {
        if (!isOpen) {
            return;
        }
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    public void open() {
        if (isOpen) {
            return;
        }
        smoothScrollTo(menuWidth, 0);
        isOpen = true;
        slidingListener.onMenuOpened(this);
    }

    public void setSlidingButtonListener(SlidingButtonListener listener) {
        this.slidingListener = listener;
    }

    public interface SlidingButtonListener {
        void onMenuOpened(View slidingDeleteView); // 展开时回调
        void onSlideStart(SlidingDeleteView slidingDeleteView); // 按下或滑动时回调
    }
}
