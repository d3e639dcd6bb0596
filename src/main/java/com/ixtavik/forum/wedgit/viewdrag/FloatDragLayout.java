package com.ixtavik.forum.wedgit.viewdrag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatDragLayout extends FrameLayout {

    public FloatDragLayout(Context context) {
        super(context);
    }

    public FloatDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
