/*
 * Spaces and lines a grid of spanCount columns. Each cell reserves size pixels below it and,
 * unless it is last in its row, to its right, and onDraw fills those strips. The column comes from
 * the adapter position alone, so each item is counted as one span.
 */
package com.qianfanyun.qfui.recycleview.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分隔线：每格右边和下边各留 size 像素画线（每行最后一列不画右线）。
 */
public class SimpleGridDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int spanCount;

    public SimpleGridDivider(int color, int size, int spanCount) {
        paint.setColor(color);
        // Both are clamped to at least 1, so the modulo tests never divide by zero.
        this.size = Math.max(1, size);
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: with spanCount 3, positions 2, 5 and 8 end their rows.
        boolean lastColumn = (position + 1) % spanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The bottom strip reaches size pixels past the right edge to fill the corner where a
            // vertical and a horizontal line meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            if ((position + 1) % spanCount != 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
