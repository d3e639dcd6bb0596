package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DebugView extends View {

    public DebugView(Context context) {
        super(context);
    }

    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DebugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
