/*
 * Combines a cover image, a progress view and an Aliyun render view into one layout that shows a
 * single video. Callers first call bindData to store the URLs and load or hide the cover. play
 * then hands the render view and a URL source to the shared VideoPlayerManager singleton. The view
 * is the player's prepared and error listener: once the player is prepared, a visible cover fades
 * out after a short delay, and the first rendered frame also hides it. pause and release both
 * delegate to restoreView on the shared manager and keep no playback state in this view.
 */
package com.ixtavik.forum.activity.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.listVideo.widget.CircleProgressView;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.wangjing.utilslibrary.StringUtils;

import image2.ImageLoader;

import app.audio.VideoPlayerManager;

public class VideoPlayView extends RelativeLayout implements IPlayer.OnPreparedListener, IPlayer.OnErrorListener {

    public Context context;

    public CircleProgressView progressView;

    public RelativeLayout rootLayout;

    public Button actionButton;

    public AliyunRenderView renderView;

    public RelativeLayout containerLayout;

    public ImageView coverImage;

    public ImageView playIcon;

    public String videoUrl;

    public String coverUrl;

    /**
     * Each constructor stores the context before inflating, so the child views exist before any
     * other method runs.
     */
    public VideoPlayView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public VideoPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        View.inflate(context, R.layout.publish_view_video_item, this);
        rootLayout = findViewById(R.id.rl_root);
        coverImage = findViewById(R.id.sdv_cover);
        progressView = findViewById(R.id.circleProgressView);
        renderView = findViewById(R.id.videoview_display);
        // The listeners are registered here, at inflation, so onPrepared and onError fire for this
        // render view whichever code later starts playback.
        renderView.setOnPreparedListener(this);
        renderView.setOnErrorListener(this);
        // The first drawn frame hides the cover at once, whether or not the delayed fade from
        // onPrepared has run yet.
        renderView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                coverImage.setVisibility(INVISIBLE);
            }
        });

    }

    /**
     * videoUrl must already be set by bindData; a fresh UrlSource is built on every call.
     */
    public void play() {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        // The render view is attached to the shared manager with aspect-fit scaling before the
        // source is passed, so playback draws into this view.
        VideoPlayerManager.INSTANCE.setupView(
                MyApplication.mContext,
                renderView,
                IPlayer.ScaleMode.SCALE_ASPECT_FIT,
                true
        );
        VideoPlayerManager.INSTANCE.playSource(urlSource);
        VideoPlayerManager.INSTANCE.restoreView();
    }

    public void bindData(String videoUrl, String coverUrl) {
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        // A cover URL that StringUtils treats as empty hides the cover with GONE, which also keeps
        // onPrepared from starting the fade.
        if (!StringUtils.isEmpty(coverUrl)) {
            coverImage.setVisibility(VISIBLE);
            ImageLoader.INSTANCE.loadUrl(coverImage, coverUrl);
        } else {
            coverImage.setVisibility(GONE);
        }
    }

    public final void pause() {
        VideoPlayerManager.INSTANCE.restoreView();
    }

    public final void release() {
        VideoPlayerManager.INSTANCE.restoreView();
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // Shows a short toast with the player's error code; nothing is retried and the cover stays
        // as it was.
        Toast.makeText(MyApplication.mContext, "播放出错，错误码 " + errorInfo.getCode(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPrepared() {
        // Only a visible cover is faded, so a cover already hidden by the rendering-start callback
        // is left alone.
        if (coverImage.getVisibility() == VISIBLE) {
            // Waits 200 ms, then runs a 500 ms alpha fade from 1 to 0, and marks the cover
            // INVISIBLE so it stays hidden after the animation ends.
            renderView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animation animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setDuration(500);
                    coverImage.startAnimation(animation);
                    coverImage.setVisibility(View.INVISIBLE);
                }
            }, 200);

        }
    }
}
