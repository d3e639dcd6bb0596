/*
 * Adds gaps between the cells of a four-column grid. Every item gets a bottom gap equal to the
 * given dp converted to pixels, and a matching right gap unless it is in the last column.
 */
package com.ixtavik.forum.newforum.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjing.utilslibrary.DensityUtil;

public class AddImageGridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public AddImageGridSpaceItemDecoration(Context context, int space) {
        this.space = DensityUtil.dp2px(context, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Shifts the index to 1-based, so adapter positions 3, 7 and 11 hit the modulo test and
        // get no right gap. A view with no adapter position (-1) becomes 0 and also gets none.
        pos += 1;
        //右边不需要间距
        if ((pos) % 4 == 0) {
            outRect.right = 0;
        } else {
            outRect.right = space;
        }
        outRect.bottom = space;
    }
}
