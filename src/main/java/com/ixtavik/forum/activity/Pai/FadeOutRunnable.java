/*
 * Fades the cover image of a VideoPlayActivity from fully opaque to transparent over 500 ms and
 * leaves it invisible afterwards, reaching the view through that activity's static accessor.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class FadeOutRunnable implements Runnable {
    private final VideoPlayActivity activity;

    public FadeOutRunnable(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Animation animation =
                new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500L);
        VideoPlayActivity.getCoverView(activity).startAnimation(animation);
        VideoPlayActivity.getCoverView(activity).setVisibility(View.INVISIBLE);
    }
}
