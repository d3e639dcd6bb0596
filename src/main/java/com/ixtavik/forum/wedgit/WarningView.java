package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WarningView extends View {

    public WarningView(Context context) {
        super(context);
    }

    public WarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
