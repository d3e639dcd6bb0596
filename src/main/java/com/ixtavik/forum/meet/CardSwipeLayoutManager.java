/*
 * Stacks up to MAX_SHOW_COUNT cards centred in the RecyclerView. Position 0 is full size and on
 * top, and each later card is SCALE_GAP smaller and TRANS_Y_GAP pixels lower per step. Items past
 * that count are not laid out at all.
 */
package com.ixtavik.forum.meet;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片堆叠：第 0 项在最上面，后面几张依次缩小、下移露出一点边
 */
public class CardSwipeLayoutManager extends RecyclerView.LayoutManager {

    /** 同时显示的卡片数 */
    public static int MAX_SHOW_COUNT = 3;
    public static float SCALE_GAP = 0.05f;
    public static int TRANS_Y_GAP = 24;

    /**
     * Call this before layout to turn 12dp into pixels: with density 3 the gap is 36px, so card 2
     * sits 72px lower. Without it the raw default of 24px is used.
     */
    public static void initConfig(Context context) {
        TRANS_Y_GAP = (int) (12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped first, so each pass rebuilds the stack from the current items and
        // reuses their views.
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), MAX_SHOW_COUNT);
        // Cards are added from the back, so position 0 is added last and drawn above the others.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            // Centres the card: in a 1080-wide parent a 1000-wide card gets 40px on each side.
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view), heightSpace / 2 + getDecoratedMeasuredHeight(view));
            // Scale drops per position: 1.0, 0.95, 0.9 for positions 0, 1 and 2.
            view.setScaleX(1f - SCALE_GAP * position);
            view.setScaleY(1f - SCALE_GAP * position);
            view.setTranslationY(TRANS_Y_GAP * position);
        }
    }
}
