/*
 * Plays a single video full screen through the shared VideoPlayerManager, taking its path, cover
 * and behaviour flags from the launching intent. init() reads the extras, wires the render
 * listeners, shows the cover until the first frame renders, then starts playback. On completion a
 * play button appears, and tapping it replays from the start. If a path containing "http" fails to
 * play, the file is downloaded behind a progress ring, then the local copy is played and given to
 * the long-press dialog. Lifecycle methods stop the player on pause, restore it on start and
 * resume, and release it on destroy, first cancelling any running download.
 */
package com.ixtavik.forum.activity.Pai;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.dialog.VideoSaveDialog;
import com.ixtavik.forum.wedgit.listVideo.widget.CircleProgressView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.WindowUtils;

import app.audio.VideoPlayerManager;

import app.download2.CachedHttpClient;
import app.download2.DownloadCallback;

import image2.ImageLoader;

import okhttp3.Call;

/**
 * 视频全屏播放，支持 本地、线上播放
 */
public class VideoPlayActivity extends BaseActivity implements IPlayer.OnPreparedListener,
        IPlayer.OnErrorListener {
    private AliyunRenderView renderView;
    private String videoPath, coverUrl;
    private boolean clickBack = true;//是否点击页面关闭当前页
    private ImageView coverView;//封面
    private ImageView playButton;//播放按钮
    /**
     * init() overwrites this from the intent; when the no_loop extra is absent it becomes true.
     */
    private boolean noLoop = false;
    private boolean needMute = false;
    private RelativeLayout rootLayout;
    private CircleProgressView progressView;
    /**
     * Created only when showLongClickDialog is true; its one use, in the download success path, is
     * guarded by the same flag.
     */
    private VideoSaveDialog dialog;
    private boolean showLongClickDialog = true;
    /**
     * The download started by the error fallback, kept so onDestroy() can cancel it; stays null if
     * no download began.
     */
    private Call fallbackCall;

    /**
     * Static accessor that lets FadeOutRunnable in this package reach the cover view.
     */
    public static ImageView getCoverView(VideoPlayActivity activity) {
        return activity.coverView;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_play);
        setSlideBack();
        rootLayout = findViewById(R.id.rl_root);
        coverView = findViewById(R.id.sdv_cover);
        progressView = findViewById(R.id.circleProgressView);
        playButton = findViewById(R.id.imv_play);
        // getExtras() must be non-null, so the launching intent has to carry extras; video_path is
        // the source played below.
        videoPath = getIntent().getExtras().getString("video_path");
        coverUrl = getIntent().getExtras().getString("cover_url");
        showLongClickDialog = getIntent().getExtras().getBoolean("show_long_click_dialog", true);
        noLoop = getIntent().getExtras().getBoolean("no_loop", true);
        needMute = getIntent().getExtras().getBoolean("need_mute", false);
        clickBack = getIntent().getExtras().getBoolean("clickback", true);
        renderView = findViewById(R.id.videoview_display);
        // Listeners are attached before playSource(), so prepare, error and first-frame events of
        // this playback are received.
        setRenderListeners();
        if (showLongClickDialog) {
            dialog = new VideoSaveDialog(mContext);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }

        // The cover stays visible until the first frame renders, when the rendering-start listener
        // hides it; with no cover URL it takes no space.
        if (!StringUtils2.isEmpty(coverUrl)) {
            coverView.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadUrl(coverView, coverUrl);
        } else {
            coverView.setVisibility(View.GONE);
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoPath);
        VideoPlayerManager.INSTANCE.setupView(this, renderView, IPlayer.ScaleMode.SCALE_ASPECT_FIT, noLoop);
        VideoPlayerManager.INSTANCE.playSource(urlSource);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With clickback false, tapping the background does nothing; after a download
                // fallback this listener is replaced by one that always closes.
                if (clickBack) {
                    finish();
                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays from the start: the button hides, the position resets to 0 and the view
                // is restored; the completion listener shows the button again at the end.
                playButton.setVisibility(View.GONE);
                VideoPlayerManager.INSTANCE.seekTo(0);
                VideoPlayerManager.INSTANCE.restoreView();
            }
        });

    }

    @Override
    public void setAppTheme() {

    }

    private void setRenderListeners() {
        renderView.setOnPreparedListener(this);
        renderView.setOnErrorListener(this);
        renderView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                coverView.setVisibility(View.INVISIBLE);
            }
        });
        renderView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                playButton.setVisibility(View.VISIBLE);
            }
        });
        if (needMute) {
            renderView.setMute(true);
        }
    }

    //监听
    @Override
    public void onPrepared() {

    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.INSTANCE.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart() and onResume() both call restoreView(), matching stop() in onPause(), so the
        // view is restored whichever callback follows a pause.
        VideoPlayerManager.INSTANCE.restoreView();
    }

    @Override
    public void onResume() {
        WindowUtils.applyWindowSettings(this);
        super.onResume();
        VideoPlayerManager.INSTANCE.restoreView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a fallback download that is still running when the screen closes, before the
        // player is released.
        if (fallbackCall != null) {
            fallbackCall.cancel();
        }
        VideoPlayerManager.INSTANCE.release();
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // Any path containing "http", https included, gets the download fallback; other paths only
        // show a toast with the player's error code. After a successful download videoPath is the
        // local file, so a later error shows the toast instead of downloading again.
        if (videoPath.contains("http")) {
            downloadVideo();//在线播放失败尝试下载到本地播放
        } else {
            Toast.makeText(mContext, "播放出错，错误码 " + errorInfo.getCode(), Toast.LENGTH_SHORT).show();
        }
    }

    //播放失败，先尝试下载视频到本地播放
    private void downloadVideo() {
        if (!StringUtils2.isEmpty(coverUrl)) {//播放失败显示封面
            coverView.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadUrl(coverView, coverUrl);
        } else {
            coverView.setVisibility(View.GONE);
        }
        // The progress ring shows for the whole download and is hidden again only on success.
        progressView.setVisibility(View.VISIBLE);
        CachedHttpClient.getInstance().download(videoPath, new DownloadCallback() {
            @Override
            public void onStartDownload(Call downloadCall) {
                // Kept so onDestroy() can cancel this download.
                fallbackCall = downloadCall;
            }

            @Override
            public void onDownloadProgress(final long currentBytes, final long totalBytes, boolean hasMore) {
                // Posted to the view so the ring is updated on the UI thread.
                progressView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Multiplying by 1.0f forces float division: 512 of 2048 bytes gives 0.25,
                        // where integer division would give 0.
                        progressView.setProgress((currentBytes * 1.0f / totalBytes));
                    }
                });

            }

            @Override
            public void onDownloadSuccess(final String filePath) {
                // videoPath now points to the local file, which also routes any later error to the
                // toast branch.
                videoPath = filePath;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UrlSource urlSource = new UrlSource();
                        urlSource.setUri(videoPath);
                        // The player is set up again with the same view, scale mode and loop flag
                        // before the local file is played.
                        VideoPlayerManager.INSTANCE.setupView(VideoPlayActivity.this, renderView, IPlayer.ScaleMode.SCALE_ASPECT_FIT, noLoop);
                        VideoPlayerManager.INSTANCE.playSource(urlSource);
                        progressView.setVisibility(View.GONE);
                        rootLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Replaces the clickBack-guarded listener, so after a fallback a
                                // tap on the background always closes the screen.
                                finish();
                            }
                        });
                        // The save dialog gets the local file; returning true consumes the long click
                        // so no click follows.
                        if (showLongClickDialog) {
                            dialog.setVideoUrl(filePath);
                            rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    dialog.show();
                                    return true;
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDownloadFailure(String failureResult) {
                // There is no retry: a failed download closes the screen.
                VideoPlayActivity.this.finish();
            }
        });
    }


}
