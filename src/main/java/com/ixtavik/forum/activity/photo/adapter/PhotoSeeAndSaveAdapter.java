/*
 * Backs a ViewPager that previews forum attachments full screen, building a photo page when an
 * item has no video URL and a video page otherwise. Pages are cached by position and dropped in
 * destroyItem. On a video page, the play button or a matching initial video URL calls
 * downloadVideo, which signals the handler, fetches http URLs through the cached client or uses
 * the path as is, and hands the result to playVideo on the UI thread. A VideoStopHandler per video
 * page brings back the cover and play button when playback stops.
 */
package com.ixtavik.forum.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtavik.forum.R;
import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.ixtavik.forum.wedgit.dialog.VideoSaveDialog;
import com.ixtavik.forum.wedgit.listVideo.widget.CircleProgressView;
import com.ixtavik.forum.wedgit.listVideo.widget.TextureVideoView;
import com.qianfanyun.base.entity.AttachesEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import fileuri.FileUriHelper;

import h5.OutsideTapListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import k3.FileReadyListener;
import k3.OnTapListener;

import app.download2.CachedHttpClient;
import app.download2.DownloadCallback;

import okhttp3.Call;

/**
 * 点击后预览的图片列表适配器
 */

public class PhotoSeeAndSaveAdapter extends PagerAdapter {
    /**
     * Each time a video download or playback starts, this gets a message whose what is 1 and whose
     * obj is the video view.
     */
    public final Handler handler;
    public final Context context;
    public final Activity activity;
    public final List<AttachesEntity> items = new ArrayList<>();
    /**
     * Video URL to start automatically when its page is first built. It is cleared to an empty
     * string after that, so a rebuilt page waits for the play button.
     */
    public String playingVideoUrl;
    /**
     * Holds the page view for each live position, filled in instantiateItem and emptied in
     * destroyItem.
     */
    public final SparseArray<View> views;
    public final Drawable defaultDrawable;
    public final Drawable blackDrawable;
    /**
     * Offered on long press of a photo once its file is ready.
     */
    public final LongClickDialog saveDialog;
    /**
     * One dialog is shared by all video pages, and playVideo sets its URL each time, so it holds
     * the most recently played video.
     */
    public final VideoSaveDialog optionDialog;

    public PhotoSeeAndSaveAdapter(Context context, Activity activity, Handler handler, String playingVideoUrl) {
        this.context = context;
        this.activity = activity;
        this.handler = handler;
        this.playingVideoUrl = playingVideoUrl;
        this.views = new SparseArray<>();
        defaultDrawable = ContextCompat.getDrawable(context, R.mipmap.preview_default);
        blackDrawable = ContextCompat.getDrawable(context, R.color.black);

        saveDialog = new LongClickDialog(context);
        optionDialog = new VideoSaveDialog(context);
    }

    /**
     * These static accessors let VideoStopHandler and RetryClickListener reach the activity and
     * the download path.
     */
    public static Activity getActivity(PhotoSeeAndSaveAdapter adapter) {
        return adapter.activity;
    }

    public static void startDownloadVideo(PhotoSeeAndSaveAdapter adapter, TextureVideoView videoView,
            CircleProgressView progressView, RelativeLayout rootLayout, AttachesEntity entity, ImageView playButton) {
        adapter.downloadVideo(videoView, progressView, rootLayout, entity, playButton);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // The cached view is looked up by position rather than taken from object; both are the
        // same view, since instantiateItem returns it.
        View view = views.get(position);
        views.remove(position);
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Appends after the current items and notifies the pager, so existing positions keep their
     * entries.
     */
    public void addItems(List<AttachesEntity> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        AttachesEntity attachesEntity = items.get(position);
        String photoUrl = attachesEntity.getBig_url();

        View view;
        // An empty video URL marks a plain image; anything else gets the video layout with its
        // cover.
        if (StringUtils2.isEmpty(attachesEntity.getVideo_url())) {//图片类型view
            view = createPhotoView(photoUrl);
        } else                    // 视频类型view
            try {
                view = createVideoView(attachesEntity);
            } catch (Exception e) {

                e.printStackTrace();
                view = null;
            }

        // Cached before returning so that destroyItem can find the view by the same position.
        views.put(position, view);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    public final View createPhotoView(String url) {
        PhotoImageView photoView = new PhotoImageView(context);
        photoView.loadImage(url);
        // A tap on the image and a tap outside it both close the preview.
        photoView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                activity.finish();
            }
        });
        photoView.setOutsidePhotoTapListener(new OutsideTapListener() {
            @Override
            public void onOutsideTap(ImageView imageView) {
                activity.finish();
            }
        });
        // The long-press save action is attached only after the image file is ready, so its local
        // path can go to the dialog; before that, a long press opens nothing from here.
        photoView.setOnFileReadyListener(new FileReadyListener() {
            @Override
            public void onFileReady(File file, final String path) {
                photoView.setOnImageLongClickListener(new PhotoImageView.OnImageLongClickListener() {
                    @Override
                    public void onImageLongClick() {
                        saveDialog.showForImage(path);
                    }
                });
            }
        });
        return photoView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == o;
    }


    public final View createVideoView(final AttachesEntity entity) {
        // Inflated without a parent; the pager sizes it through addView with match-parent params.
        View videoView = LayoutInflater.from(context).inflate(R.layout.item_photo_see_save_video, null);

        final TextureVideoView videoPlayer = videoView.findViewById(R.id.videoview_display);
        final ImageView cover = videoView.findViewById(R.id.sdv_cover);
        final CircleProgressView progressView = videoView.findViewById(R.id.circleProgressView);
        final RelativeLayout rootLayout = videoView.findViewById(R.id.rl_root);
        final ImageView playButton = videoView.findViewById(R.id.imv_play);


        // Before playback, a tap on the background closes the preview; playVideo sets this again
        // and adds the long-press option.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        videoPlayer.setMediaPlayerCallback(new TextureVideoView.MediaPlayerCallback() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }

            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

            }

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.info("onCompletion");
            }

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // The first rendered frame fades the cover out, and the visibility check keeps the
                // fade from repeating once the cover is hidden.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && cover.getVisibility() == View.VISIBLE) {
                    LogUtil.info("ready to start");
                    Animation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(500);
                    cover.startAnimation(anim);
                    cover.setVisibility(View.INVISIBLE);
                }
                return false;
            }

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {

                // Shows the player's error code to the user.
                Toast.makeText(context, "播放出错，错误码 "+what, Toast.LENGTH_SHORT).show();

                return false;
            }
        });

        // Sized before the image is set, so the cover takes the same area the video will get from
        // fitVideoView.
        fitCoverView(entity, cover);
        if(!StringUtils2.isEmpty(entity.getBig_url()))
        {
            cover.setImageURI(FileUriHelper.toUri(context,entity.getBig_url()));
            cover.setVisibility(View.VISIBLE);

        }

        // Only the video that opened the preview starts on its own; clearing the field afterwards
        // keeps other pages, and later rebuilds of this one, from starting without a tap.
        if (!StringUtils2.isEmpty(playingVideoUrl) && entity.getVideo_url().equals(playingVideoUrl)) { //如果传过来的视频Item要播放就先播放
            playButton.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            downloadVideo(videoPlayer, progressView, rootLayout, entity, playButton);
            playingVideoUrl = "";
        } else {
            playButton.setVisibility(View.VISIBLE);
            // The progress indicator replaces the play button until playVideo hides it.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressView.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.GONE);
                    downloadVideo(videoPlayer, progressView, rootLayout, entity, playButton);
                }
            });
        }

        // On stop, the handler restores the cover and play button, with a retry that runs the same
        // download path.
        videoPlayer.setVideoPlayStopCallback(new VideoStopHandler(this, entity, cover, playButton, videoPlayer, progressView, rootLayout));
        videoPlayer.setVideoPlayStartCallback(new TextureVideoView.VideoStartCallback() {
            @Override
            public void onStartCallback() {
                // Hidden through runOnUiThread so the change happens on the main thread, whatever
                // thread reports the start.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        playButton.setVisibility(View.GONE);
                    }
                });
            }
        });


        return videoView;
    }


    /**
     * 下载视频
     */
    public final void downloadVideo(final TextureVideoView videoView, final CircleProgressView progressView, final RelativeLayout rootLayout, final AttachesEntity entity, final ImageView playButton) {
        // Sent first, before any download, so the handler hears of each start, local files
        // included.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = videoView;
        handler.sendMessage(msg);

        // Any URL beginning with http, https included, is downloaded first; other values are
        // treated as a playable path and passed on directly.
        if (entity.getVideo_url().startsWith("http")) {
            CachedHttpClient.getInstance().download(entity.getVideo_url(), new DownloadCallback() {

                @Override
                public void onStartDownload(Call call) {

                }

                @Override
                public void onDownloadProgress(final long downloaded, final long total, boolean done) {
                    // Progress can arrive on a worker thread, so the update is posted to the view.
                    // When total is unknown (0) the progress is not updated.
                    if (total <= 0) {
                        return;
                    }
                    progressView.post(new Runnable() {
                        @Override
                        public void run() {
                            // For example, 512 of 2048 bytes gives 0.25.
                            progressView.setProgress(downloaded * 1.0f / total);
                            LogUtil.debug("progress>>>" + downloaded * 1.0f / total);
                        }
                    });
                }

                @Override
                public void onDownloadSuccess(String result) {
                    // The result string is used as the path to play.
                    playVideo(result, videoView, progressView, rootLayout, entity, playButton);
                }

                @Override
                public void onDownloadFailure(String error) {
                    // A failed download closes the whole preview.
                    activity.finish();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            playVideo(entity.getVideo_url(), videoView, progressView, rootLayout, entity, playButton);
        }
    }

    public final void playVideo(final String videoUrl, final TextureVideoView videoView, final CircleProgressView progressView, final RelativeLayout rootLayout, final AttachesEntity entity, final ImageView playButton) {
        // Called from download callbacks as well as directly, so all view changes go through
        // runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The video view is resized to the entity's aspect ratio before the path is set
                // and playback starts.
                fitVideoView(entity, videoView);

                progressView.setVisibility(View.GONE);
                videoView.setVideoPath(videoUrl);
                videoView.play();
                if(playButton != null)
                {
                    playButton.setVisibility(View.GONE);
                }

                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });
                // Set here so the long-press dialog acts on the video now playing on this page.
                optionDialog.setVideoUrl(videoUrl);
                rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        optionDialog.show();
                        // Returning true consumes the long press, so the click listener does not
                        // receive the event.
                        return true;
                    }
                });
            }
        });

    }

    /**
     * 适应预览页的大小，填满屏幕
     */
    public final void fitCoverView(AttachesEntity entity, View sdv) {
        // Real metrics give the full display size, system bars included.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int sourceWidth = entity.getWidth();
        int sourceHeight = entity.getHeight();
        // Missing dimensions fall back to the screen size, which avoids dividing by zero and fills
        // the screen exactly.
        if (sourceHeight == 0 || sourceWidth == 0) {
            sourceWidth = dm.widthPixels;
            sourceHeight = dm.heightPixels;
        }
        int w, h;
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Sources taller than the screen fit the height and others fit the width, keeping the
        // aspect ratio. On a 1080x2340 screen, a 1920x1080 source has ratio 0.5625 against 2.1667,
        // so w is 1080 and h is 1080*1080/1920 = 607. A 720x2560 source has ratio 3.56, so h is
        // 2340 and w is 720*2340/2560 = 658.
        if ((float) sourceHeight / (float) sourceWidth > (float) screenHeight / (float) screenWidth) {
            h = screenHeight;
            w = (int) ((float) sourceWidth * (float) screenHeight / (float) sourceHeight);
        } else {
            w = screenWidth;
            h = (int) ((float) sourceHeight * (float) screenWidth / (float) sourceWidth);
        }
        // Writes into the view's current layout params, so the view must already have params from
        // its inflated layout.
        ViewGroup.LayoutParams layoutParams = sdv.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        sdv.setLayoutParams(layoutParams);
    }


    /**
     * 调整视频大小控制，填满屏幕
     */
    public final void fitVideoView(AttachesEntity entity, TextureVideoView videoSize) {
        // Applies the same fit as fitCoverView to the player view, and logs the result before
        // setting it.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int sourceWidth = entity.getWidth();
        int sourceHeight = entity.getHeight();
        // A zero width or height falls back to the screen size, leaving the video at full screen.
        if (sourceHeight == 0 || sourceWidth == 0) {
            sourceWidth = dm.widthPixels;
            sourceHeight = dm.heightPixels;
        }
        int w, h;
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // On a 720x1280 screen with a 1280x720 video, 0.5625 is below 1.78, so the video gets
        // width 720 and height 720*720/1280 = 405.
        if ((float) sourceHeight / (float) sourceWidth > (float) screenHeight / (float) screenWidth) {
            h = screenHeight;
            w = (int) ((float) sourceWidth * (float) screenHeight / (float) sourceHeight);
        } else {
            w = screenWidth;
            h = (int) ((float) sourceHeight * (float) screenWidth / (float) sourceWidth);
        }
        ViewGroup.LayoutParams layoutParams = videoSize.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;

        LogUtil.info("screen width:" + context.getResources().getDisplayMetrics().widthPixels);
        LogUtil.info("video width:" + layoutParams.width);
        LogUtil.info("video height:" + layoutParams.height);
        videoSize.setLayoutParams(layoutParams);
    }


}
