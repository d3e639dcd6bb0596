package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoLikeView extends View {

    public VideoLikeView(Context context) {
        super(context);
    }

    public VideoLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
