package com.ixtavik.forum.wedgit.labelLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LabelLayout extends FrameLayout {

    public LabelLayout(Context context) {
        super(context);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
