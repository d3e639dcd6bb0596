/*
 * Changes two things in RecyclerView. It turns an unbounded height into a very large upper limit,
 * so the list still measures its full content. It also updates the parent's touch-interception
 * flag while a horizontally scrolling list is dragged. Vertical lists keep the normal touch
 * handling.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在可滚动容器里的列表：按下时请求父容器不拦截，使横向列表在纵向列表里也能顺畅横滑。
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 放在可滚动的容器（如 AppBarLayout）里时高度不受限：按“最多很高”量，使 vlayout 等不支持不限高度的
     * 布局管理器也排出全部内容，高度取内容高度。
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
            // Integer.MAX_VALUE >> 4 stays inside the size bits a MeasureSpec can carry while
            // working as an effectively unlimited maximum.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 4, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Touch-down position, used to compare the later movement on each axis.
     */
    private float mDownX, mDownY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down a horizontally scrolling list asks its parents not to intercept, so they
        // cannot take the gesture as a vertical scroll.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getLayoutManager() != null && getLayoutManager().canScrollHorizontally()) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getLayoutManager() != null && getLayoutManager().canScrollHorizontally()
                && Math.abs(ev.getY() - mDownY) > Math.abs(ev.getX() - mDownX)) {
            // When a move is mostly vertical, for example 5 px sideways and 20 px down, the parent
            // may intercept again and scroll.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
