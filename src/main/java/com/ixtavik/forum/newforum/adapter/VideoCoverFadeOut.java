/*
 * Runnable that fades the given cover image from opaque to fully transparent over 500 ms and then
 * leaves it INVISIBLE, so it stays hidden once the fade ends.
 */
package com.ixtavik.forum.newforum.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * Fades out and hides the video cover.
 */
class VideoCoverFadeOut implements Runnable {
    final ImageView sdvCover;

    public VideoCoverFadeOut(ImageView sdvCover) {
        this.sdvCover = sdvCover;
    }

    @Override
    public void run() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        sdvCover.startAnimation(alphaAnimation);
        sdvCover.setVisibility(View.INVISIBLE);
    }
}
