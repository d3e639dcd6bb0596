package com.ixtavik.forum.wedgit.listVideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextureVideoView extends View {

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface MediaPlayerCallback {
    }
    public interface VideoStartCallback {
    }
    public interface VideoStopCallback {
    }
}
