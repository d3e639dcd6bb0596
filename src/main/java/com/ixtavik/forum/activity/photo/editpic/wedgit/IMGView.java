package com.ixtavik.forum.activity.photo.editpic.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IMGView extends View {

    public IMGView(Context context) {
        super(context);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
