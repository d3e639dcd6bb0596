/*
 * Main-thread step, run a second after progress reaches 100, that hides the listener's
 * original-image overlay.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.view.View;

public class HideProgressTask implements Runnable {
    public final DownloadCallback callback;

    public HideProgressTask(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.clickListener.layout.setVisibility(View.GONE);
    }
}
