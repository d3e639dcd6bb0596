/*
 * Click handler for a page's original-image overlay. It starts one download of the entity's
 * big_src into the adapter's cache path and hands a DownloadCallback to the download manager. The
 * entity, status text, overlay and image view stored here are what that callback and its tasks
 * later update.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.download.DownloadManager;

import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

public class PhotoDownloadClickListener implements View.OnClickListener {
    public final PhotoSeeAndSaveChatAdapter adapter;
    public final PhotoPreviewEntity entity;
    public final TextView statusText;
    public final RelativeLayout layout;
    public final PhotoImageView imageView;

    public PhotoDownloadClickListener(PhotoSeeAndSaveChatAdapter adapter, PhotoPreviewEntity entity, TextView statusText, RelativeLayout layout, PhotoImageView imageView) {
        this.adapter = adapter;
        this.entity = entity;
        this.statusText = statusText;
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Only state 0 starts a download. Here it becomes 1, and completion sets 2, so taps during
        // or after a download don't start another.
        if (entity.state == 0) {
            entity.state = 1;
            statusText.setText("0%");

            // This path comes from the same getCachePath that instantiateItem checks. A finished
            // file is therefore found on the next bind and loaded directly, with the overlay
            // hidden.
            String cachePath = adapter.getCachePath(entity.big_src);
            DownloadManager.INSTANCE.download(entity.big_src, cachePath, new DownloadCallback(this));
        }
    }
}
