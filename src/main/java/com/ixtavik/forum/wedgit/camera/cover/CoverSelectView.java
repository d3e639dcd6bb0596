package com.ixtavik.forum.wedgit.camera.cover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CoverSelectView extends View {

    public CoverSelectView(Context context) {
        super(context);
    }

    public CoverSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
