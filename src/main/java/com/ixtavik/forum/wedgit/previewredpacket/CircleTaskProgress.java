package com.ixtavik.forum.wedgit.previewredpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleTaskProgress extends View {

    public CircleTaskProgress(Context context) {
        super(context);
    }

    public CircleTaskProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTaskProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
