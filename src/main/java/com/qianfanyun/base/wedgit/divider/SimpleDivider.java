package com.qianfanyun.base.wedgit.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的横线：颜色、线高（像素）、左右留白（像素）；最后一项下面不画。
 */
public class SimpleDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int marginLeft;
    private final int marginRight;

    public SimpleDivider(int color, int height, int marginLeft, int marginRight) {
        paint.setColor(color);
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (adapter != null && position == adapter.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
