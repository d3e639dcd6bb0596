package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoLikeHintView extends View {

    public VideoLikeHintView(Context context) {
        super(context);
    }

    public VideoLikeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLikeHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
