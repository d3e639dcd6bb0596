package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NearbyPicker extends LinearLayout {

    public NearbyPicker(Context context) {
        super(context);
    }

    public NearbyPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearbyPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface AgeSelectListener {
    }
}
