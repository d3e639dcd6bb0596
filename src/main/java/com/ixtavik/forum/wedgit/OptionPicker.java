package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class OptionPicker extends LinearLayout {

    public OptionPicker(Context context) {
        super(context);
    }

    public OptionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
