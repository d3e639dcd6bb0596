/*
 * Splits each vertical drag between a nested-scrolling parent and the web page: the parent gets
 * first use of the distance, the page's own touch handling scrolls the rest, and whatever the page
 * could not take is handed back to the parent. Down starts and up or cancel stops the nested
 * scroll; moves carry the split.
 */
package com.qianfanyun.base.wedgit;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * NestedScrollWebView 与 NestedScrollWebViewX5 共用的嵌套滚动：竖向拖动先交给外层，剩下的交给网页自己滚。
 */
class NestedScrollTouchHelper extends NestedScrollingChildHelper {

    /** 网页自身的触摸处理（即 WebView 的 super.onTouchEvent）。 */
    interface SuperTouch {
        boolean onTouchEvent(MotionEvent event);
    }

    private final View view;
    private int lastY;
    private final int[] consumed = new int[2];
    private final int[] offset = new int[2];

    NestedScrollTouchHelper(View view) {
        super(view);
        this.view = view;
    }

    boolean onTouchEvent(MotionEvent event, SuperTouch superTouch) {
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // E.g. finger up 30px: dy is 30; if the parent consumes 20, 10 reach the page; if
                // the page scrolls only 4, the other 6 go back to the parent as unconsumed. The
                // event is shifted by the parent's offset, and lastY tracks that shift, so the
                // page does not see a jump.
                int dy = lastY - y;
                if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                    dy -= consumed[1];
                    event.offsetLocation(0, -offset[1]);
                }
                lastY = y - offset[1];
                int before = view.getScrollY();
                boolean result = superTouch.onTouchEvent(event);
                int scrolled = view.getScrollY() - before;
                dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offset);
                return result;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
            default:
                break;
        }
        return superTouch.onTouchEvent(event);
    }
}
