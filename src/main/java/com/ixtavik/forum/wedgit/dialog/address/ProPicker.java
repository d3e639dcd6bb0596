package com.ixtavik.forum.wedgit.dialog.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ProPicker extends LinearLayout {

    public ProPicker(Context context) {
        super(context);
    }

    public ProPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
