/*
 * getItemOffsets reserves space under an item and onDraw paints a rectangle into that same space.
 * Both go through lineAfter and heightOf, so the gap and the painted strip match. Pixel heights
 * are worked out once in the constructor from the screen density. The adapter list is kept by
 * reference and item counts are reread on every call, so a change in size shows on the next layout
 * pass.
 */
package com.qianfanyun.base.module.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 信息流模块之间的分隔：每个模块的最后一项下方按该模块的 line 留出细线（1）或粗间隔（2 及以上）。
 * 模块按适配器顺序排列，某一位置属于哪个模块由各适配器的条目数累加得出。
 */
public class ModuleDivider extends RecyclerView.ItemDecoration {

    private final List<? extends QfModuleAdapter> adapters;
    private final int thinHeight;
    private final int thickHeight;
    private final Paint thinPaint = new Paint();
    private final Paint thickPaint = new Paint();

    public ModuleDivider(Context context, List<? extends QfModuleAdapter> adapters) {
        this.adapters = adapters;
        float density = context.getResources().getDisplayMetrics().density;
        // Math.max keeps the thin line at least one pixel tall. At density 1.0, 0.5 dp truncates
        // to 0 and becomes 1; at 3.0 it truncates 1.5 to 1, and the thick gap is 30.
        this.thinHeight = Math.max(1, (int) (0.5f * density));
        this.thickHeight = (int) (10 * density);
        thinPaint.setColor(Color.parseColor("#EEEEEE"));
        thickPaint.setColor(Color.parseColor("#F5F5F5"));
    }

    /**
     * 某一位置若是某个模块的最后一项，返回该模块的 line，否则返回 0。
     */
    private int lineAfter(int position) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view without an
        // adapter position, so the negative check gives such a view no gap.
        if (adapters == null || position < 0) {
            return 0;
        }
        int start = 0;
        for (QfModuleAdapter adapter : adapters) {
            int count = adapter.getItemCount();
            // With counts 3 and 2, position 2 is the first module's last item and gets its line,
            // position 3 gets 0, and position 4 gets the second module's line. Position 5 runs
            // past the end and gets 0. An adapter with 0 items is passed over, and its line is
            // never used.
            if (position < start + count) {
                return position == start + count - 1 ? adapter.getLine() : 0;
            }
            start += count;
        }
        return 0;
    }

    private int heightOf(int line) {
        if (line <= 0) {
            return 0;
        }
        return line == 1 ? thinHeight : thickHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, heightOf(lineAfter(position)));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int line = lineAfter(parent.getChildAdapterPosition(child));
            int height = heightOf(line);
            if (height == 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bottom offset from getItemOffsets lies below the child's bottom margin, so the
            // strip starts there rather than at the child's bottom edge.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + height, line == 1 ? thinPaint : thickPaint);
        }
    }
}
