package com.ixtavik.forum.activity.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目的单击、长按：手势落在哪个条目上就把它的 ViewHolder 交给 onItemClick / onItemLongClick。
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final GestureDetectorCompat gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = OnRecyclerItemClickListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemLongClick(OnRecyclerItemClickListener.this.recyclerView.getChildViewHolder(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);
}
