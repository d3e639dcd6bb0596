/*
 * Layout manager that places every adapter item in rows from left to right and wraps to a new row
 * when the next item would pass the right padding. Each row is as tall as its tallest item. All
 * items are created and laid out in one pass on each layout.
 */
package com.ixtavik.forum.wedgit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：子项从左到右排，放不下时换行（标签、兴趣）
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    public AutoLineFeedLayoutManager() {
        // Auto-measure lets the RecyclerView size itself from the laid-out children, so
        // wrap_content works.
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Example: inner width 300 with items 120, 120 and 100: the third starts at x 240, 240
            // + 100 > 300, so it wraps and y grows by the row height. The x check keeps an item
            // wider than the row on the current row when it is first, instead of leaving an empty
            // row above it.
            if (x + w > getPaddingLeft() + width && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
