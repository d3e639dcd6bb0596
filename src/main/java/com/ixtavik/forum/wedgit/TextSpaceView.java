package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextSpaceView extends View {

    public TextSpaceView(Context context) {
        super(context);
    }

    public TextSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextSpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
