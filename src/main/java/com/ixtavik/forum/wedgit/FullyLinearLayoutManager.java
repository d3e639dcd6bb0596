/*
 * A LinearLayoutManager that refuses vertical scrolling and keeps auto-measure on, so the
 * RecyclerView measures itself to fit all of its items.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 嵌在可滚动父布局里的列表：自身不滚动，高度随内容全部展开
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the list from consuming vertical drags, leaving them to the
        // scrolling parent.
        return false;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
