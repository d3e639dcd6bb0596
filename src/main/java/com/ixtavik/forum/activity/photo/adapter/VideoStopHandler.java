/*
 * Stop callback for one video page. It keeps the adapter, the entity and that page's views so
 * that, when the player reports a stop, the page can return to its cover and play button, and a
 * retry can reach the same views.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixtavik.forum.wedgit.listVideo.widget.CircleProgressView;
import com.ixtavik.forum.wedgit.listVideo.widget.TextureVideoView;
import com.qianfanyun.base.entity.AttachesEntity;
import com.wangjing.utilslibrary.StringUtils2;

public class VideoStopHandler implements TextureVideoView.VideoStopCallback {
    /**
     * Reached only through the adapter's static accessors for its activity and download start.
     */
    public final PhotoSeeAndSaveAdapter adapter;
    public final AttachesEntity entity;
    public final ImageView cover;
    public final ImageView playButton;
    public final TextureVideoView videoView;
    public final CircleProgressView progressView;
    public final RelativeLayout rootLayout;

    public VideoStopHandler(PhotoSeeAndSaveAdapter adapter, AttachesEntity entity,
                      ImageView cover, ImageView playButton,
                      TextureVideoView videoView, CircleProgressView progressView,
                      RelativeLayout rootLayout) {
        this.adapter = adapter;
        this.entity = entity;
        this.cover = cover;
        this.playButton = playButton;
        this.videoView = videoView;
        this.progressView = progressView;
        this.rootLayout = rootLayout;
    }

    @Override
    public void onStopCallback() {
        // Without a big URL there is no cover to reload, so nothing is restored; the work is
        // posted through runOnUiThread so that the view changes happen on the main thread.
        if (!StringUtils2.isEmpty(entity.getBig_url())) {
            PhotoSeeAndSaveAdapter.getActivity(adapter).runOnUiThread(new LoadCoverRunnable(this));
        }
    }
}
