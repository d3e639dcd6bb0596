package com.ixtavik.forum.wedgit.camera.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SectionProgressBar extends View {

    public SectionProgressBar(Context context) {
        super(context);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
