package com.ixtavik.forum.radar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    /**
     * A tap on one of the radar's user views; viewId tells which of them.
     */
    public interface RadarItemClickListener {
        void onRippleViewClicked(View view, int viewId);
    }
}
