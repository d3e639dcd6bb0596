package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DragOutLayout extends FrameLayout {

    public DragOutLayout(Context context) {
        super(context);
    }

    public DragOutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragOutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnArriveTargetListener {
    }
}
