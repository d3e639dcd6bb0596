package com.ixtavik.forum.wedgit.specialtopic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpecialTopicCropView extends View {

    public SpecialTopicCropView(Context context) {
        super(context);
    }

    public SpecialTopicCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialTopicCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
