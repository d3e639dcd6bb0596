/*
 * Caps the layout's measured height by replacing the parent's height spec with an AT_MOST spec of
 * maxHeight.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaxHeightLinearLayout extends LinearLayout {
    public int maxHeight = 0;

    public MaxHeightLinearLayout(Context context) {
        super(context);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight <= 0) {
            maxHeight = Integer.MAX_VALUE >> 2;
        }
        // The parent's height mode is discarded, so even an exact height becomes an upper bound.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        this.invalidate();
    }
}
