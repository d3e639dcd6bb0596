/*
 * An item decoration that leaves spacing pixels below every item of a RecyclerView.
 */
package com.ixtavik.forum.wedgit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacesBottomItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public boolean isVertical;


    //spacing需要像素单位
    public LinearSpacesBottomItemDecoration(int spacing, boolean isVertical) {
        this.spacing = spacing;
        this.isVertical = isVertical;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);

        // Both branches set the same bottom offset, so the first item also gets the gap and
        // isVertical does not change the result; a horizontal list gets it below each item too.
        if (itemPosition != 0) {
            outRect.set(0, 0, 0, spacing);
        } else {
            outRect.set(0, 0, 0, spacing);
        }
    }
}
