/*
 * Puts a stopped video page back in its idle state on the UI thread. It shows the cover, reloads
 * it from the entity's big URL with a grey placeholder and error image, and shows the play button
 * wired to restart the download.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.view.View;

import com.ixtavik.forum.R;

import image2.ImageLoader;
import image2.ImageOptions;

public class LoadCoverRunnable implements Runnable {
    public final VideoStopHandler callback;

    public LoadCoverRunnable(VideoStopHandler callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            callback.cover.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadUrlWithOptions(
                    callback.cover, callback.entity.getBig_url(),
                    ImageOptions.Companion.placeholderResBuilder(R.color.color_c3c3c3)
                            .errorRes(R.color.color_c3c3c3)
                            .build());

            callback.playButton.setVisibility(View.VISIBLE);
            // A new listener is made on each run, and it reads the views and entity from the same
            // stop handler.
            callback.playButton.setOnClickListener(new RetryClickListener(this));
        } catch (Exception ignored) {
        }
    }
}
