/*
 * Runnable that plays a 500 ms alpha animation from 1 to 0 on the image view it was built with,
 * and sets that view INVISIBLE in the same call.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

// Fades the cover image out and hides it
public class FadeOutRunnable implements Runnable {
    public final ImageView cover;

    public FadeOutRunnable(ImageView cover) {
        this.cover = cover;
    }

    @Override
    public void run() {
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        cover.startAnimation(anim);
        // Visibility changes at once rather than when the animation ends, so the view is already
        // hidden when the fade finishes.
        cover.setVisibility(View.INVISIBLE);
    }
}
