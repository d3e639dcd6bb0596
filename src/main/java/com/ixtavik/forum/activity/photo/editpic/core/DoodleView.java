package com.ixtavik.forum.activity.photo.editpic.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DoodleView extends View {

    public DoodleView(Context context) {
        super(context);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoodleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface MaskListener {
    }
}
