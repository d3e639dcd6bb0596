/*
 * An item decoration that inserts spacing pixels between neighbouring items of a linear
 * RecyclerView, placing the gap before every item except the first.
 */
package com.ixtavik.forum.wedgit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public boolean isVertical;


    //spacing需要像素单位
    public LinearSpacesItemDecoration(int spacing,boolean isVertical) {
        this.spacing = spacing;
        this.isVertical=isVertical;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //第一个元素不留间距，其余元素在上方（竖直）或左侧（水平）留出spacing
        if (isVertical) {
            // Example, vertical with spacing 16: items 0, 1 and 2 get top offsets of 0, 16 and 16.
            // getChildAdapterPosition returns -1 for a view with no adapter position, and such a
            // view also gets the gap.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.set(0, spacing, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {

            // Horizontal lists follow the same rule, with the gap on the left side of every item
            // except the first.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.set(spacing, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
