/*
 * Item decoration that spaces grid cells evenly. Each column takes part of every gap, so all cells
 * lose the same total width, and every row after the first gets a top gap.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 表格列表的等间距：列与列、行与行之间留出 space 像素，两边不留。
 */
public class TextTopicGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public TextTopicGridSpaceItemDecoration(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Any other layout manager is treated as one column, so only the top gap applies.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Example with space 12 and 3 columns: column 0 gets left 0 and right 8, column 1 gets 4
        // and 4, and column 2 gets 8 and 0. Each cell loses 8px, and each gap between cells is
        // 12px.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
