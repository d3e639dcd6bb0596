/*
 * Plays one list item's video inside a feed row using the app-wide VideoPlayerManager, whose
 * single player is shared by every item view. setData binds the item and shows its cover and play
 * button. Tapping play either toggles the shared player, when it is already bound to this view for
 * this same item, or announces a VideoPlayEvent and restarts playback: the shared player is
 * released, this view's listeners are wired to it and the URL is loaded. Player state callbacks
 * swap the cover for the video and drive the progress bars and auto-hiding controls. The view can
 * move itself into the activity's content view for landscape fullscreen and back, and it follows
 * the activity lifecycle to stop or resume playback.
 */
package com.ixtavik.forum.wedgit.playvideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.qianfanyun.base.util.ScreenUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;

import app.audio.VideoPlayerManager;
import model.VideoCompletedEvent;
import model.VideoPlayEvent;
import clicks.NoDoubleClickListener;
import image2.ImageLoader;
import image2.ImageOptions;
import task.TimeUtil;

public class ListItemVideoPlayView extends LinearLayout implements LifecycleObserver {
    /**
     * Static, so the mute choice is shared by every instance and is applied by each later
     * initPlayer; true means muted.
     */
    public static boolean globalMute = true; //true-静音

    /**
     * True while the view sits in its list row; enterFullscreen sets it false and exitFullscreen
     * sets it back to true. It decides whether the fullscreen button enters or leaves fullscreen,
     * and what completion does.
     */
    public boolean tinyWindow = true;//是否为小窗口
    /**
     * True only between the start and the end of a seek bar drag, so progress changes trigger
     * seeks only during the user's own drags.
     */
    public boolean userSeeking = false;

    // 主Views
    public View rootView;
    public AliyunRenderView videoView;
    public ImageView playButton;
    public ProgressBar progressView;
    public ImageView soundButton;
    public ImageView videoCover;
    public ImageView landFullscreenButton;
    public ImageView backLandButton;
    public TextView timeUseLand;
    public TextView titleLand;
    public TextView timeTotal;
    public LinearLayout seekBarContainer;
    public AppCompatSeekBar fullscreenSeekBar;
    public ProgressBar bottomProgress;
    public RelativeLayout landLayout;

    /**
     * 相关引用
     */
    public Custom2btnDialog dialog;
    public Context context;
    /**
     * The row container and layout params captured by enterFullscreen from the row; exitFullscreen
     * uses them to put the view back where it was.
     */
    public ViewGroup originalParent;
    public ViewGroup.LayoutParams originalLayoutParams;
    public ContentPayVideoInfo videoInfo;
    public InfoFlowVideoEntity flowEntity;
    /**
     * Last state reported by the player's state listener; resetViews sets it to 0. The code treats
     * 3 as playing, shows the play button on 4 and shows an error toast on 7. Clicks and lifecycle
     * handlers branch on these values.
     */
    public int playerState;

    /**
     * 相关控件
     */
    public boolean playbackFlag = false;
    /**
     * Pending task that hides the controls 3000 ms after they are shown. It is cancelled on pause
     * or when a seek drag starts, and reposted when the drag ends.
     */
    public Runnable hideControlsTask;
    public ImageView placeholderImage;

    public ListItemVideoPlayView(Context context) {
        super(context);
        initViews(context);
    }

    public ListItemVideoPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    public ListItemVideoPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        //初始化数据
        this.context = context;
        // Inflated without attaching so it can be added below with match-parent params.
        rootView = LayoutInflater.from(context).inflate(R.layout.list_item_video_play_view, this, false);
        videoView = rootView.findViewById(R.id.videoView);

        playButton = rootView.findViewById(R.id.iv_play);
        progressView = rootView.findViewById(R.id.progress_view);
        soundButton = rootView.findViewById(R.id.iv_sound);
        seekBarContainer = rootView.findViewById(R.id.rl_seek_video_fullscreen);
        landFullscreenButton = rootView.findViewById(R.id.land_video_fullscreen);
        videoCover = rootView.findViewById(R.id.video_cover);
        fullscreenSeekBar = rootView.findViewById(R.id.seek_video_fullscreen);
        landLayout = rootView.findViewById(R.id.rl_land);
        backLandButton = rootView.findViewById(R.id.iv_back_land);
        timeUseLand = rootView.findViewById(R.id.tv_time_use_land);
        titleLand = rootView.findViewById(R.id.tv_title_land);
        timeTotal = rootView.findViewById(R.id.tv_time_total);
        bottomProgress = rootView.findViewById(R.id.bottom_progress);

        //初始化点击事件
        backLandButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                exitFullscreen();
            }
        });

        landFullscreenButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The same button enters fullscreen from the row and leaves it when already
                // fullscreen.
                if (tinyWindow) {
                    enterFullscreen();
                } else {
                    exitFullscreen();
                }
            }
        });

        soundButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Flips the shared mute flag and applies it to this player at once; other views
                // pick it up the next time they set up the player.
                globalMute = !globalMute;
                if (globalMute) {
                    soundButton.setImageResource(R.mipmap.no_sound);
                    videoView.setMute(true);
                } else {
                    soundButton.setImageResource(R.mipmap.has_sound);
                    videoView.setMute(false);
                }
            }
        });

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams);
    }

    public boolean isTinyWindow() {
        return tinyWindow;
    }

    public void setTinyWindow(boolean tinyWindow) {
        this.tinyWindow = tinyWindow;
    }

    public void enterFullscreen() {//进入全屏
        // Forces landscape on the top activity and reparents this view into its content view at
        // full size.
        ScreenUtils.setFullScreen(ActivityStack.getTopActivity(), false);
        ScreenUtils.setStatusBarHidden(ActivityStack.getTopActivity(), false);
        // 设置全屏
        ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // 获取父容器 content view
        ViewGroup contentView = ActivityStack.getTopActivity().findViewById(android.R.id.content);
        // From the row, the current parent and params are saved first so exitFullscreen can
        // restore them. When already fullscreen, the view is only removed from the content view
        // and re-added below.
        if (tinyWindow) {
            originalParent = (ViewGroup) getParent();
            originalLayoutParams = getLayoutParams();
            originalParent.removeView(this);
        } else {
            contentView.removeView(this);
        }
        // 横向展示控件
        landFullscreenButton.setVisibility(GONE);
        LinearLayout.LayoutParams layoutParamsUseTime = (LinearLayout.LayoutParams) timeUseLand.getLayoutParams();
        // Landscape uses wider margins: 50 dp at both time labels and above and to the right of
        // the sound button, against the 10 dp, 5 dp and 0 dp that exitFullscreen restores.
        layoutParamsUseTime.leftMargin = DensityUtil.dp2px(context, 50);

        LinearLayout.LayoutParams layoutParamsTotalTime = (LinearLayout.LayoutParams) timeTotal.getLayoutParams();
        layoutParamsTotalTime.rightMargin = DensityUtil.dp2px(context, 50);

        RelativeLayout.LayoutParams layoutParamsSound = (RelativeLayout.LayoutParams) soundButton.getLayoutParams();
        layoutParamsSound.topMargin = DensityUtil.dp2px(context, 50);
        layoutParamsSound.rightMargin = DensityUtil.dp2px(context, 50);
        landLayout.setVisibility(VISIBLE);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.addView(this, layoutParams);

        tinyWindow = false;

    }

    public void restartPlayback() {
        // An item already marked as playing is left alone.
        if (videoInfo.isPlaying()) {
            return;
        }
        // Releasing the shared player first detaches it from whichever view used it before this
        // view takes it over.
        VideoPlayerManager.INSTANCE.release();
        initPlayer();
        showCoverState();
    }

    public void exitFullscreen() {
        ScreenUtils.setFullScreen(ActivityStack.getTopActivity(), true);
        ScreenUtils.setStatusBarHidden(ActivityStack.getTopActivity(), true);
        ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup contentView = ActivityStack.getTopActivity().findViewById(android.R.id.content);
        // The top activity's content view must be the one enterFullscreen added this view to.
        contentView.removeView(this);

        landFullscreenButton.setVisibility(VISIBLE);
        timeUseLand.setVisibility(VISIBLE);
        LinearLayout.LayoutParams layoutParamsUseTime = (LinearLayout.LayoutParams) timeUseLand.getLayoutParams();
        layoutParamsUseTime.leftMargin = DensityUtil.dp2px(context, 10);

        timeTotal.setVisibility(VISIBLE);
        LinearLayout.LayoutParams layoutParamsTotalTime = (LinearLayout.LayoutParams) timeTotal.getLayoutParams();
        layoutParamsTotalTime.rightMargin = DensityUtil.dp2px(context, 5);

        RelativeLayout.LayoutParams layoutParamsSound = (RelativeLayout.LayoutParams) soundButton.getLayoutParams();
        layoutParamsSound.topMargin = DensityUtil.dp2px(context, 0);
        layoutParamsSound.rightMargin = DensityUtil.dp2px(context, 0);
        landLayout.setVisibility(GONE);

        // Needs originalParent and originalLayoutParams from an earlier enterFullscreen made from
        // the row; the view goes back with its original params.
        originalParent.addView(this, originalLayoutParams);

        tinyWindow = true;
    }

    public void setData(ContentPayVideoInfo videoInfo, InfoFlowVideoEntity flowEntity){
        this.videoInfo = videoInfo;
        this.flowEntity = flowEntity;
        // The tag is cleared on binding and set when the player is set up, so the play click can
        // check that the player was started for this info object after being recycled.
        videoView.setTag(null);
        initPlayback();
    }

    public final void initPlayback() {
        AppCompatActivity activity = (AppCompatActivity) ActivityStack.getTopActivity();
        // Registers this view with the top activity's lifecycle so the ON_PAUSE, ON_RESUME and
        // ON_STOP handlers below run. The top activity must be an AppCompatActivity for the cast
        // to hold.
        activity.getLifecycle().addObserver(this);

        ImageLoader.INSTANCE.loadUrlWithOptions(videoCover, videoInfo.getAttach().getOrigin_url(), ImageOptions.Companion.centerCropBuilder()
                .placeholderRes(R.color.color_c3c3c3)
                .errorRes(R.color.color_c3c3c3)
                .build());
        tinyWindow = true;
        // Every bind starts from the idle cover UI, so a recycled row does not show the previous
        // item's progress or controls.
        resetViews();
        playButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Items without a play URL ignore the tap.
                if (StringUtils2.isEmpty(videoInfo.getAttach().getPlay_url())) {
                    return;
                }
                VideoPlayerManager playerManager = VideoPlayerManager.INSTANCE;
                // Both checks are needed. The shared player must render into this view, and the
                // tag must be this item's info, so a recycled view bound to a new item is not
                // treated as already playing it.
                if (playerManager.getRenderView() == videoView && videoView.getTag() == videoInfo) {
                    // Playing (3): stop, show the play icon and cancel any pending auto-hide so
                    // the controls stay up.
                    if (playerState == 3) {
                        playerManager.stop();
                        playButton.setImageResource(R.mipmap.white_play_icon);
                        if (hideControlsTask != null) {
                            MainThreadExecutor.getInstance().removeCallbacks(hideControlsTask);
                        }
                    } else {
                        // Any other state resumes the shared player; if the controls are showing,
                        // they hide again after 3000 ms.
                        playerManager.restoreView();
                        playButton.setImageResource(R.mipmap.video_pause);
                        if (seekBarContainer.getVisibility() == VISIBLE) {
                            hideControlsTask = new Runnable() {
                                @Override
                                public void run() {
                                    seekBarContainer.setVisibility(GONE);
                                    playButton.setVisibility(GONE);
                                    bottomProgress.setVisibility(VISIBLE);
                                }
                            };
                            MainThreadExecutor.getInstance().postDelayed(hideControlsTask, 3000);
                        }
                    }
                } else {
                    if (!StringUtils2.isEmpty(videoInfo.getAttach().getPlay_url())) {
                        // Announces this item on the app bus, then takes over the shared player.
                        MyApplication.getBus().post(new VideoPlayEvent(flowEntity));
                        restartPlayback();
                    }
                }
            }
        });
    }

    public final void resetViews() {
        // Marks the item as neither playing nor queued and zeroes playerState, so later play taps
        // and lifecycle handlers see this view as idle.
        videoInfo.setPlaying(false);
        videoInfo.setNeedPlay(false);
        userSeeking = false;
        playerState = 0;
        playButton.setVisibility(VISIBLE);
        videoCover.setVisibility(VISIBLE);
        videoView.setVisibility(INVISIBLE);
        soundButton.setVisibility(GONE);

        // Cancels a pending auto-hide so it cannot hide controls on the reset UI.
        if (hideControlsTask != null) {
            MainThreadExecutor.getInstance().removeCallbacks(hideControlsTask);
        }

        titleLand.setText(videoInfo.getTitle());
        playButton.setImageResource(R.mipmap.white_play_icon);
        seekBarContainer.setVisibility(GONE);
        bottomProgress.setVisibility(GONE);
        soundButton.setVisibility(GONE);
        soundButton.setImageResource(R.mipmap.no_sound);
        fullscreenSeekBar.setProgress(0);
        bottomProgress.setProgress(0);
        progressView.setVisibility(GONE);
    }

    public final void showCoverState() {
        // Keeps the cover visible with the loading spinner; the state-3 callback later hides both
        // and reveals the video.
        playButton.setVisibility(GONE);
        videoCover.setVisibility(VISIBLE);
        videoView.setVisibility(INVISIBLE);
        progressView.setVisibility(VISIBLE);
        seekBarContainer.setVisibility(GONE);
        VideoPlayerManager.INSTANCE.restoreView();
        // Seeks to the item's saved position so playback continues where it stopped; after
        // completion that position is 0.
        VideoPlayerManager.INSTANCE.seekTo(videoInfo.getCurrentProgress());
        fullscreenSeekBar.setProgress(0);
        bottomProgress.setProgress(0);
    }

    public final void initPlayer() {
        VideoPlayerManager manager = VideoPlayerManager.INSTANCE;
        // The release listener resets this view's UI when the shared manager reports a release.
        manager.setReleaseListener(new VideoPlayerManager.ReleaseListener() {
            @Override
            public void onRelease() {
                resetPlayer(ListItemVideoPlayView.this);
            }
        });
        //准备完成
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });
        //错误
        videoView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                LogUtil.log("onError================= width" + errorInfo.toString());
            }
        });
        //开始渲染
        videoView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
            }
        });
        //播放完成
        videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {

            @Override
            public void onCompletion() {

                // Completion rewinds the saved position and resets to the cover. In the row it
                // posts VideoCompletedEvent, while in fullscreen it releases the shared player
                // instead.
                videoInfo.setCurrentProgress(0);
                videoInfo.setPlaying(false);
                resetPlayer(ListItemVideoPlayView.this);
                if (tinyWindow) {
                    MyApplication.getBus().post(new VideoCompletedEvent(flowEntity));
                } else {
                    VideoPlayerManager.INSTANCE.release();
                }
            }
        });

        fullscreenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both labels are refreshed on every progress change, whether it comes from
                // playback or from a drag.
                String timeUseLandText = TimeUtil.formatTime(progress, "mm:ss");
                String timeTotalText = TimeUtil.formatTime(videoView.getDuration(), "mm:ss");
                timeUseLand.setText(timeUseLandText);
                timeTotal.setText(timeTotalText);
                // Only the user's drag seeks; setProgress calls from the info listener arrive with
                // fromUser false and never seek.
                if (userSeeking && fromUser) {
                    VideoPlayerManager.INSTANCE.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging keeps the controls up by cancelling the auto-hide; it is reposted on
                // release, so they hide 3000 ms later.
                if (hideControlsTask != null) {
                    MainThreadExecutor.getInstance().removeCallbacks(hideControlsTask);
                }
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (hideControlsTask != null) {
                    MainThreadExecutor.getInstance().postDelayed(hideControlsTask, 3000);
                }
                userSeeking = false;
            }
        });

        // Applies the shared mute flag to the player and its icon before setup.
        if (globalMute) {
            soundButton.setImageResource(R.mipmap.no_sound);
            videoView.setMute(true);
        } else {
            soundButton.setImageResource(R.mipmap.has_sound);
            videoView.setMute(false);
        }

        manager.setupView(context, videoView, IPlayer.ScaleMode.SCALE_ASPECT_FIT, playbackFlag);
        // The tag marks which info this player was set up for; the play click compares it with the
        // bound item.
        videoView.setTag(videoInfo);
        videoView.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int hegith) {
                LogUtil.log("onVideoSizeChanged width" + width);
                LogUtil.log("onVideoSizeChanged hegith" + hegith);
            }
        });

        videoView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int playState) {
                playerState = playState;
                if (playState == 3) {//播放中状态
                    videoCover.setVisibility(GONE);
                    videoView.setVisibility(VISIBLE);
                    progressView.setVisibility(GONE);
                    playButton.setVisibility(GONE);
                    // The bottom progress bar shows only when the seek bar container is hidden, so
                    // one progress indicator is visible at a time.
                    if (seekBarContainer.getVisibility() == VISIBLE) {
                        bottomProgress.setVisibility(GONE);
                    } else {
                        bottomProgress.setVisibility(VISIBLE);
                    }

                    videoInfo.setPlaying(true);
                    long currentProgress = videoInfo.getCurrentProgress();
                }
                if (playerState == 4) {
                    playButton.setVisibility(VISIBLE);
                    playButton.setImageResource(R.mipmap.white_play_icon);
                }
                if (playerState == 7) {
                    Toast.makeText(context, "播放错误", Toast.LENGTH_SHORT).show();
                }
                LogUtil.log(videoInfo.getTitle() + "mPlayerState=============" + playerState);

            }
        });

        // 设置信息回调
        videoView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                infoBean.getCode();
                InfoCode autoStart = InfoCode.AutoPlayStart;
                // Position updates only move the bars forward. At progress 5000, a report of 4000
                // is saved in the item but leaves the bars at 5000; only LoopingStart sets them
                // back to 0.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    videoInfo.setCurrentProgress(infoBean.getExtraValue());
                    if (videoInfo.getCurrentProgress() > fullscreenSeekBar.getProgress()) {
                        fullscreenSeekBar.setProgress((int) videoInfo.getCurrentProgress());
                        bottomProgress.setProgress((int) videoInfo.getCurrentProgress());
                    }
                }
                if (infoBean.getCode() == InfoCode.LoopingStart) {
                    fullscreenSeekBar.setProgress(0);
                    bottomProgress.setProgress(0);
                }
            }
        });

        //开始渲染时设置进度条最大值
        videoView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // Both bars take the player's duration as their max, in the same units as the
                // CurrentPosition values later set on them.
                fullscreenSeekBar.setMax((int) videoView.getDuration());
                bottomProgress.setMax((int) videoView.getDuration());
                LogUtil.log("videoView.getDuration()" + videoView.getDuration());
            }
        });

        manager.pauseRendering(true);
        UrlSource source = new UrlSource();
        LogUtil.log("data.getAttach().getPlay_url()" + videoInfo.getAttach().getPlay_url());
        // Loads the item's play URL into the shared player, with auto-play passed as false.
        source.setUri(videoInfo.getAttach().getPlay_url());
        manager.playSourceWithAutoPlay(source, false);

        if (globalMute) {
            soundButton.setImageResource(R.mipmap.no_sound);
            videoView.setMute(true);
        } else {
            soundButton.setImageResource(R.mipmap.has_sound);
            videoView.setMute(false);
        }

        videoView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Taps on the video toggle the controls only in states 3 and 4. Showing them in
                // state 3 also sets the pause icon and schedules the 3000 ms auto-hide; in state 4
                // they show the play icon and stay up.
                if (playerState == 3 || playerState == 4) {
                    if (seekBarContainer.getVisibility() == VISIBLE) {
                        seekBarContainer.setVisibility(GONE);
                        playButton.setVisibility(GONE);
                        bottomProgress.setVisibility(VISIBLE);
                        titleLand.setVisibility(GONE);
                        soundButton.setVisibility(GONE);
                    } else {
                        MainThreadExecutor.getInstance().removeCallbacks(hideControlsTask);
                        seekBarContainer.setVisibility(VISIBLE);
                        bottomProgress.setVisibility(GONE);
                        playButton.setVisibility(VISIBLE);
                        soundButton.setVisibility(VISIBLE);
                        // The landscape title appears only in fullscreen.
                        if (!tinyWindow) {
                            titleLand.setVisibility(VISIBLE);
                        }
                        if (playerState == 3) {
                            playButton.setImageResource(R.mipmap.video_pause);
                            hideControlsTask = new Runnable() {
                                @Override
                                public void run() {
                                    seekBarContainer.setVisibility(GONE);
                                    playButton.setVisibility(GONE);
                                    bottomProgress.setVisibility(VISIBLE);
                                    titleLand.setVisibility(GONE);
                                    soundButton.setVisibility(GONE);

                                }
                            };
                            MainThreadExecutor.getInstance().postDelayed(hideControlsTask, 3000);
                        } else {
                            playButton.setImageResource(R.mipmap.white_play_icon);
                        }
                        bottomProgress.setVisibility(GONE);

                    }
                }

            }
        });
    }

    // 释放播放器并恢复初始界面
    public void stopPlayback() {
        // Releases the shared player, then returns this view to its idle cover UI through
        // resetViews.
        videoInfo.setPlaying(false);
        videoInfo.setNeedPlay(false);
        VideoPlayerManager.INSTANCE.release();
        videoCover.setVisibility(VISIBLE);
        videoView.setVisibility(INVISIBLE);
        playButton.setVisibility(VISIBLE);
        resetViews();
    }

    public static void resetPlayer(ListItemVideoPlayView listItemVideoPlayView) {
        listItemVideoPlayView.resetViews();
    }

    /**
     * Walks the ContextWrapper chain to the first Activity; returns null for a null context or a
     * chain that ends in a non-Activity context.
     */
    public static Activity getActivity(Context mContext) {
        if (mContext == null) {
            return null;
        } else if (mContext instanceof Activity) {
            return (Activity) mContext;
        } else if (mContext instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) mContext).getBaseContext());
        }
        return null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only the view the shared player currently renders into stops it, so other rows observing
        // the same activity leave playback alone.
        if (playerState == 3) {
            if (VideoPlayerManager.INSTANCE.getRenderView() == videoView) {
                VideoPlayerManager.INSTANCE.stop();
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LogUtil.log("OnLifecycleEventonresume" + videoInfo.getTitle());
        // A view left in state 4 resumes: if another view has since taken the shared player, it
        // starts over through restartPlayback; otherwise the existing player is restored.
        if (playerState == 4) {
            if (VideoPlayerManager.INSTANCE.getRenderView() != videoView) {
                restartPlayback();
            } else {
                VideoPlayerManager.INSTANCE.restoreView();
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Same rule as onPause, applied on ON_STOP.
        if (playerState == 3) {
            if (VideoPlayerManager.INSTANCE.getRenderView() == videoView) {
                VideoPlayerManager.INSTANCE.stop();
            }
        }
    }
}
