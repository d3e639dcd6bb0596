/*
 * Wraps the platform WebView so it can take part in nested scrolling. Touches go through a shared
 * helper that offers each vertical drag to the parent before the page scrolls, and every
 * NestedScrollingChild method forwards to that same helper so parent and page share one scroll
 * state. As an IWebView it reports itself as the platform view and has no X5 view.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;

import webview.IWebView;

/**
 * 能参与嵌套滚动的系统 WebView：竖向拖动先交给外层（如可收起的标题栏），剩下的自己滚。
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild, IWebView {

    private final NestedScrollTouchHelper helper = new NestedScrollTouchHelper(this);

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper field is already set here, since field initializers run after super() and
        // before this line.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The page's own handling is passed as a method reference, so the helper decides when the
        // WebView scrolls.
        return helper.onTouchEvent(event, super::onTouchEvent);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public WebView getWebView() {
        // Returns this one, while the X5 getter returns null, so a caller can tell which engine
        // this view is.
        return this;
    }

    @Override
    public com.tencent.smtt.sdk.WebView getX5WebView() {
        return null;
    }
}
