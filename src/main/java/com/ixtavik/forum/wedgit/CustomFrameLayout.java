/*
 * Frame layout that lets the user drag one chosen child around inside it with ViewDragHelper,
 * keeping it 5dp from the left, right and bottom edges and 30dp from the top. The target is the
 * second-to-last child in portrait and the last child in landscape; it is picked after inflation
 * and again on each configuration change. onInterceptTouchEvent lets the helper decide when to
 * take over a gesture, onTouchEvent passes the helper only touches inside the target's bounds, and
 * computeScroll drives any settle animation.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.wangjing.utilslibrary.DensityUtil;

public class CustomFrameLayout extends FrameLayout {
    private ViewDragHelper dragHelper;
    private View targetChild;
    private Context context;

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Any child may be captured; touches that reach onTouchEvent outside targetChild are
        // dropped before the helper sees them.
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View view, int i) {
                return true;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps left within [5dp, width - child width - 5dp]; for example, at 3x density
                // in a 1080px-wide frame with a 200px child, left stays between 15 and 865.
                if (left > getWidth() - child.getMeasuredWidth() - DensityUtil.dp2px(context, 5f)) {
                    left = getWidth() - child.getMeasuredWidth() - DensityUtil.dp2px(context, 5f);
                } else if (left < DensityUtil.dp2px(context, 5f)) {
                    left = DensityUtil.dp2px(context, 5f);
                }
                return left;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy){
                // Same rule vertically but with a 30dp top margin: top stays within [30dp, height
                // - child height - 5dp].
                if (top > getHeight() - child.getMeasuredHeight() - DensityUtil.dp2px(context, 5f)) {
                    top = getHeight() - child.getMeasuredHeight() - DensityUtil.dp2px(context, 5f);
                } else if (top < DensityUtil.dp2px(context, 30f)) {
                    top = DensityUtil.dp2px(context, 30f);
                }

                return top;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // Drag ranges equal the free space the clamps leave: 5dp plus 5dp horizontally,
                // and 30dp plus 5dp vertically.
                return getMeasuredWidth() - child.getMeasuredWidth() - DensityUtil.dp2px(context, 10f);
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getMeasuredHeight() - child.getMeasuredHeight() - DensityUtil.dp2px(context, 35f);
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int t, int r, int b) {
        super.onLayout(changed, left, t, r, b);
    }

    @Override
    public void computeScroll() {
        // Keeps redrawing while the helper reports that a settle is still in progress.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 拦截目标控件（targetChild）以外区域的拖动事件
        int x = (int) event.getX();
        int y = (int) event.getY();
        int targetLeft = (int) targetChild.getX();
        int targetTop = (int) targetChild.getY();
        int targetWidth = targetChild.getWidth();
        int targetHeight = targetChild.getHeight();

        // Touches outside the target's current bounds are not consumed, so they go to other
        // handlers.
        if (x < targetLeft || y < targetTop || x > targetLeft + targetWidth || y > targetTop + targetHeight) {
            return false;
        }

        // 将触摸事件传递给ViewDragHelper处理
        try {
            dragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the helper is treated as an unhandled event instead
            // of being thrown.
            return false;
        }

        return true;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the view's resources, not from newConfig.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            targetChild = getChildAt(getChildCount() - 2);
        } else {
            targetChild = getChildAt(getChildCount() - 1);
        }
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The choice must mirror onConfigurationChanged; portrait needs at least two children.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            targetChild = getChildAt(getChildCount() - 2);
        } else {
            targetChild = getChildAt(getChildCount() - 1);
        }
    }
}
