package com.ixtavik.forum.video.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TwoSideSeekBar extends View {

    public TwoSideSeekBar(Context context) {
        super(context);
    }

    public TwoSideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoSideSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface VideoStateChangeListener {
    }
}
