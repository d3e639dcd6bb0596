/*
 * Extends LinearLayoutManager into a paging layout: a PagerSnapHelper snaps one item into place,
 * programmatic smooth scrolls run at a speed taken from a static factor, and a PageListener hears
 * about paging events. The snap helper and a child attach listener are connected the first time
 * the manager is attached to a RecyclerView. When scrolling comes to rest, the snapped item's
 * position is reported as the selected page, flagged when it is the last item; the first attached
 * child and every detached child are reported too.
 */
package com.ixtavik.forum.wedgit.camera.filter;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动，自动居中
 */

public class PagerLinearLayoutManager extends LinearLayoutManager {

    /**
     * Created in each constructor, attached to the RecyclerView in onAttachedToWindow, and asked
     * for the centered view when scrolling stops.
     */
    public PagerSnapHelper snapHelper;

    /**
     * Static, so all instances share and overwrite one value. The setters multiply by screen
     * density, which calculateSpeedPerPixel divides out again: after resetScrollSpeedFactor on a
     * density 2 screen the factor is 0.06, each pixel takes 0.03 ms, and 1000 px scroll in about
     * 30 ms.
     */
    public static float scrollSpeedFactor = 0.03f;
    public Context context;
    public RecyclerView recyclerView;
    public PageListener pageListener;

    public PagerLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
        initSnapHelper();
    }

    public PagerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
        initSnapHelper();
    }

    public final void initSnapHelper(){
        snapHelper = new PagerSnapHelper();
    }

    public interface PageListener{
        void onFirstChildAttached();
        void onPageSelected(int position, boolean isLast);
        void onPageDetached(int position);
    }

    public void setPageListener(PageListener listener){
        this.pageListener = listener;
    }

    public void setScrollSpeedFactor(float newScrollSpeedFactor){
        scrollSpeedFactor = newScrollSpeedFactor * context.getResources().getDisplayMetrics().density;
    }

    public static float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }

    public void resetScrollSpeedFactor(){
        scrollSpeedFactor = 0.03f * context.getResources().getDisplayMetrics().density;
    }

    /**
     * After density cancels this gives 0.5 ms per pixel, so 1000 px take about 500 ms.
     */
    public void setFastScrollSpeedFactor(){
        scrollSpeedFactor = 0.5f * context.getResources().getDisplayMetrics().density;
    }

    //当LayoutManager被添加到RecyclerView上面的时候调用，设置SnapHelper
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Only the first RecyclerView seen is adopted, so a later attach does not attach the snap
        // helper or add the listener a second time.
        if(recyclerView == null) {
            recyclerView = view;
            //设置滚动辅助工具
            snapHelper.attachToRecyclerView(recyclerView);

            recyclerView.addOnChildAttachStateChangeListener(attachListener);
        }
    }

    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A child count of one means this is the first child laid out, so onFirstChildAttached
            // fires each time the list fills from empty.
            if(pageListener != null && getChildCount() == 1){
                pageListener.onFirstChildAttached();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if(pageListener != null){
                // Reports the adapter position of each child that leaves the window.
                int position = getPosition(view);
                pageListener.onPageDetached(position);
            }
        }
    };

    /**
     * 当状态改变的时候调用
     */
    @Override
    public void onScrollStateChanged(int state) {
        // Only the idle state is handled; dragging and settling report nothing.
        switch (state){
            case RecyclerView.SCROLL_STATE_IDLE:
                // findSnapView returns null when there are no children; then no page is
                // reported.
                View center = snapHelper.findSnapView(this);
                if(center == null){
                    break;
                }
                int pos = getPosition(center);
                if(pageListener != null){
                    boolean isLast = false;
                    // isLast is true only for the final adapter position, for example position 9
                    // of 10 items.
                    if(pos == getItemCount() - 1){
                        isLast = true;
                    }
                    pageListener.onPageSelected(pos, isLast);
                }
                break;
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        //设置平滑滚动
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel; the density factor set in the speed setters cancels
                // here.
                return getScrollSpeedFactor() / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int i) {
                // Lets the scroller ask this manager which direction the target position lies in.
                return PagerLinearLayoutManager.this.computeScrollVectorForPosition(i);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onStop() {
                super.onStop();
            }
        };
        // Replaces the default smoothScrollToPosition so programmatic scrolls use the shared speed
        // factor.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
