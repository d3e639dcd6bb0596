/*
 * An outer RecyclerView whose last item is sized to fill the list's own height, and which can be
 * told to stop intercepting touches. init must be called to install the layout manager that does
 * this sizing. setHeadIsNull toggles interception.
 */
package com.ixtavik.forum.wedgit.floatrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 专题页的外层列表：头部模块在上，最后一项是带标签页的子列表。没有头部时（setHeadIsNull(true)）
 * 外层不再拦截竖向滑动，全部交给子列表。
 */
public class ParentRecyclerView extends RecyclerView {

    private boolean headIsNull;

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 最后一项（标签页和子列表）和外层列表一样高：头部滑走后，子列表在这一屏里接着滚动。
     */
    public void init() {
        setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void measureChildWithMargins(@NonNull View child, int widthUsed, int heightUsed) {
                // Applies only once the list has a height: on the first pass getHeight is 0 and
                // the last item is measured with its own layout params. The height is written into
                // the child's params, so it persists for later passes.
                if (getPosition(child) == getItemCount() - 1 && getHeight() > 0) {
                    child.getLayoutParams().height = getHeight();
                }
                super.measureChildWithMargins(child, widthUsed, heightUsed);
            }
        });
    }

    public void setHeadIsNull(boolean headIsNull) {
        this.headIsNull = headIsNull;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent e) {
        // When headIsNull is true this never intercepts, so children always get to handle the
        // gesture first.
        return !headIsNull && super.onInterceptTouchEvent(e);
    }
}
