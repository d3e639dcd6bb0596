package com.ixtavik.forum.radar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RandomLinearlayout extends LinearLayout {

    public RandomLinearlayout(Context context) {
        super(context);
    }

    public RandomLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RandomLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface RadarItemClickListener {
    }
}
