package com.ixtavik.forum.wedgit.dialog.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CityPicker extends LinearLayout {

    public CityPicker(Context context) {
        super(context);
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
