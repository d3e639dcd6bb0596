/*
 * Limits the measured width to maxWidth pixels. The value comes from the first attribute of the
 * MaxWidthRecyclerView styleable, or from setMaxWidth. A value of 0 disables the limit and passes
 * the parent's specs through unchanged.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;

/**
 * 设置最大宽度的RecyclerView
 */

public class MaxWidthRecyclerView extends RecyclerView {
    public int maxWidth = 0;

    public MaxWidthRecyclerView(Context context) {
        super(context);
        init();
    }

    public MaxWidthRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthRecyclerView);
        // Read as a dimension in pixels and truncated to int; an absent attribute leaves 0,
        // meaning no limit.
        maxWidth = (int) a.getDimension(0, 0);
        a.recycle();
        init();
    }

    public final void init() {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Every mode is clamped the same way and keeps its original mode: EXACTLY 1000 with
            // maxWidth 600 becomes EXACTLY 600, while AT_MOST 400 stays AT_MOST 400.
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            if (widthMode == MeasureSpec.EXACTLY) {
                widthSize = widthSize > maxWidth ? maxWidth : widthSize;
            }

            if (widthMode == MeasureSpec.UNSPECIFIED) {
                widthSize = widthSize > maxWidth ? maxWidth : widthSize;
            }

            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = widthSize > maxWidth ? maxWidth : widthSize;
            }

            super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), heightMeasureSpec);
        }
    }

    public void setMaxWidth(int maxWidth) {
        // No layout is requested here, so the new limit applies at the next measure pass.
        this.maxWidth = maxWidth;
    }
}
