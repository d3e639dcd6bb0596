/*
 * Gives every item in the list, including the last, a right-hand gap of the given dp size,
 * converted to pixels once in the constructor.
 */
package com.ixtavik.forum.newforum.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.utilslibrary.DensityUtil;

public class SetCoverSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SetCoverSpaceItemDecoration(Context context, int space) {
        this.space = DensityUtil.dp2px(context, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the right edge is set; the other offsets keep their defaults.
        outRect.right = space;
    }
}
