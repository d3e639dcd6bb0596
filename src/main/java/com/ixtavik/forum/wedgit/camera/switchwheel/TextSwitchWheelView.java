package com.ixtavik.forum.wedgit.camera.switchwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextSwitchWheelView extends View {

    public TextSwitchWheelView(Context context) {
        super(context);
    }

    public TextSwitchWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextSwitchWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnModeSelectedListener {
    }
}
