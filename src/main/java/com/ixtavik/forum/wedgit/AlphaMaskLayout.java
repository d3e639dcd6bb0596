package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlphaMaskLayout extends FrameLayout {

    public AlphaMaskLayout(Context context) {
        super(context);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
