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

    public interface RadarItemClickListener {
        /** A radar item was clicked; type is the item's index. */
        void onRippleViewClicked(View view, int type);
    }
}
