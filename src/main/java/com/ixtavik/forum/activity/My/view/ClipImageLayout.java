package com.ixtavik.forum.activity.My.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClipImageLayout extends FrameLayout {

    public ClipImageLayout(Context context) {
        super(context);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClipImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
