/*
 * Receives download events for one original-size photo and mirrors them on its page. Progress
 * updates the status text and the shared entity, and it posts timed or main-thread tasks for
 * hiding the overlay and showing the file.
 */
package com.ixtavik.forum.activity.photo.adapter;

import androidx.annotation.NonNull;

import app.download.DownloadListener2;

import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;

public class DownloadCallback implements DownloadListener2 {
    public final PhotoDownloadClickListener clickListener;

    public DownloadCallback(PhotoDownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure(@NonNull String e) {
        LogUtil.debug("PicDownloader............." + e);

        MainThreadExecutor.getInstance().post(new NoOpTask(this));
    }

    @Override
    public void onProgress(int progress) {
        // Progress 100 sets entity state 2. The click listener and the adapter's info callback
        // read that state, so a rebound page shows the fixed text instead of the size label.
        if (progress == 100) {
            clickListener.entity.state = 2;
            clickListener.statusText.setText("已完成");

            // The overlay is hidden one second later, so the final text stays on screen briefly
            // first.
            MainThreadExecutor.getInstance().postDelayed(new HideProgressTask(this), 1000);
        } else {
            // Any other value, for example 42, becomes "42%". It is stored on the entity so a page
            // rebuilt mid-download can show the same text.
            String strProgress = progress + "%";
            clickListener.entity.progress = strProgress;

            clickListener.statusText.setText(strProgress);
        }
    }

    @Override
    public void onSuccess(@NonNull String path) {
        MainThreadExecutor.getInstance().post(new ShowPhotoTask(this, path));
    }

    @Override
    public void onStart() {

    }
}
