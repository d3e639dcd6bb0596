/*
 * Passes every touch event the RecyclerView offers to a GestureDetectorCompat. A single tap-up or
 * a long press then looks up the child view under the finger and calls onItemClick or
 * onItemLongClick with its holder. onInterceptTouchEvent always returns false, so the listener
 * only watches events and never takes them away from the list's scrolling or its children's own
 * clicks. A touch between rows finds no child and fires nothing.
 */
package com.ixtavik.forum.activity.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表的点击 / 长按：按手势找到手指下的那一项，交给 onItemClick / onItemLongClick。
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final GestureDetectorCompat gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RecyclerView.ViewHolder holder = holderUnder(e);
                if (holder != null) {
                    onItemClick(holder);
                }
                // Returning true only tells the detector that the tap was handled; it has no
                // effect on whether the RecyclerView's events are intercepted.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder holder = holderUnder(e);
                if (holder != null) {
                    onItemLongClick(holder);
                }
            }
        });
    }

    /**
     * The event coordinates are relative to the RecyclerView, which is the frame
     * findChildViewUnder expects.
     */
    private RecyclerView.ViewHolder holderUnder(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Events still reach the detector before false is returned, so clicks are seen while the
        // list keeps handling the gesture.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
