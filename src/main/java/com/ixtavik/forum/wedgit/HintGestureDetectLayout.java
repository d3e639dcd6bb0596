package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HintGestureDetectLayout extends FrameLayout {

    public HintGestureDetectLayout(Context context) {
        super(context);
    }

    public HintGestureDetectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintGestureDetectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnDismissListener {
    }
}
