package com.ixtavik.forum.wedgit.camera.focus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FocusView extends View {

    public FocusView(Context context) {
        super(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnFocusListener {
    }
}
