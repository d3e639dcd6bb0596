/*
 * Click handler for the play button that is put back after a video stops. It hides the button and
 * restarts download and playback through the adapter, using the views and entity stored in the
 * stop handler held by its runnable.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final LoadCoverRunnable loadCoverRunnable;

    public RetryClickListener(LoadCoverRunnable loadCoverRunnable) {
        this.loadCoverRunnable = loadCoverRunnable;
    }

    @Override
    public void onClick(View v) {
        loadCoverRunnable.callback.playButton.setVisibility(View.GONE);
        PhotoSeeAndSaveAdapter.startDownloadVideo(
                loadCoverRunnable.callback.adapter,
                loadCoverRunnable.callback.videoView,
                loadCoverRunnable.callback.progressView,
                loadCoverRunnable.callback.rootLayout,
                loadCoverRunnable.callback.entity,
                loadCoverRunnable.callback.playButton);

    }
}
