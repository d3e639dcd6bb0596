/*
 * Adds a right-hand gap after each item in a list, except at adapter position 2, which gets none.
 */
package com.ixtavik.forum.newforum.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.utilslibrary.DensityUtil;

public class PreviewCoverSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public PreviewCoverSpaceItemDecoration(Context context, int space) {
        // Converts the dp value to pixels once, at construction.
        this.space = DensityUtil.dp2px(context, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //设置最后的间隔
        if (parent.getChildAdapterPosition(view) == 2) {
            outRect.right = 0;
        }
        else {
            outRect.right = space;
        }
    }
}
