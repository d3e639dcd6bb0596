/*
 * Main-thread step after a finished download. If the adapter's activity still exists, it marks the
 * entity done and shows the downloaded file.
 */
package com.ixtavik.forum.activity.photo.adapter;

public class ShowPhotoTask implements Runnable {
    public final DownloadCallback callback;
    public final String path;

    public ShowPhotoTask(DownloadCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void run() {
        // When the activity is destroyed, nothing happens, and the entity keeps its earlier state.
        if (!PhotoSeeAndSaveChatAdapter.getActivity(callback.clickListener.adapter).isDestroyed()) {
            callback.clickListener.entity.state = 2;
            callback.clickListener.imageView.loadFile(path, false);
        }
    }
}
