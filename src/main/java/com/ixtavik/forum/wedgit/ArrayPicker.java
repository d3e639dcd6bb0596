package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ArrayPicker extends LinearLayout {

    public ArrayPicker(Context context) {
        super(context);
    }

    public ArrayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
