/*
 * Runnable posted by DownloadCallback on failure; its run body is empty.
 */
package com.ixtavik.forum.activity.photo.adapter;

public class NoOpTask implements Runnable {
    public final DownloadCallback callback;

    public NoOpTask(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {

    }
}
