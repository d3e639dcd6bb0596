package com.ixtavik.forum.wedgit.RadarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RadarView extends View {

    public RadarView(Context context) {
        super(context);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class RadarLoadingStateListener {
    }
}
