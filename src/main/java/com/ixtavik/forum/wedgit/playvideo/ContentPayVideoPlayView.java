/*
 * Plays one paid video inside an embedded or fullscreen layout, limiting playback to a free trial
 * until the content is bought. bindVideo stores the video info and content id, and bindData works
 * out needPay from the pay-read flags. setupPlayer wires the player callbacks and hands videoView
 * to the shared VideoPlayerManager singleton. checkNetworkAndPlay then either asks for permission
 * on mobile data or resumes at the saved progress. When a trial ends, an overlay offers payment. A
 * successful payment refetches the video details and rebinds the view. The view also observes the
 * top activity's lifecycle to stop and restart playback, and enterFullscreen/exitFullscreen move
 * rootView between this view and the activity's content view.
 */
package com.ixtavik.forum.wedgit.playvideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.VideoPayRead;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.wallet.CreateOrderEntity;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.util.SystemUiUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;

import java.util.List;

import app.api2.VideoApi;
import callback3.DataCallback;
import clicks.NoDoubleClickListener;
import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import app.api.PaymentApi;
import app.audio.VideoPlayerManager;
import retrofit2.Call;
import app.router.RouteHelper;
import session.UserManager;
import task.TimeUtil;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class ContentPayVideoPlayView extends LinearLayout implements LifecycleObserver {

    /**
     * Set once in initViews from the constructor argument; used for inflation, toasts, intents and
     * dialogs.
     */
    public Context context;
    /**
     * The inflated player layout. It is the one view that enterFullscreen and exitFullscreen move
     * between this layout and the activity's content view.
     */
    public View    rootView;

    /**
     * Render target handed to VideoPlayerManager in setupPlayer; onPause, onStop and onResume
     * compare it with the manager's current render view.
     */
    public AliyunRenderView videoView;

    public ImageView playIcon;

    public LinearLayout      topTryWatchLayout;
    public ProgressBar       progressView;
    public LinearLayout      waitTryWatchLayout;
    public LinearLayout      tryWatchAgainLayout;
    public RelativeLayout    afterTryWatchLayout;
    public TextView          watchTimeText;
    public TextView          hasBuyText;
    public TextView          payText;
    public TextView          buyReadText;
    public LinearLayout      seekVideoFullscreenLayout;
    public ImageView         videoCover;
    public ImageView         blurCover;
    public AppCompatSeekBar  seekBar;
    public ImageView         backIcon;
    public ImageView         shareIcon;
    public TextView          topTitleText;
    public RelativeLayout    topTitleLayout;
    public ProgressBar       bottomProgress;
    public RelativeLayout    landLayout;
    public ImageView         landBackIcon;
    public ImageView         landFullscreenIcon;
    public TextView          landTitleText;
    public TextView          landBuyReadText;
    public TextView          landTimeUsedText;
    public TextView          landTimeTotalText;
    public ImageView         landShareIcon;
    public boolean           tinyWindow     = true;//true while embedded, false in fullscreen
    public boolean           needPay        = false;//only the free trial may be watched until bought
    public boolean           seeking        = false;//the user is dragging the seek bar
    /**
     * Passed to VideoPlayerManager.setupView; bindData sets it to the inverse of needPay.
     */
    public boolean           playable       = false;
    /**
     * Must be set through bindVideo before anything else runs. Besides the pay and attach data, it
     * carries currentProgress, which position callbacks keep updated and resumePlayback seeks to.
     */
    public ContentPayVideoInfo payVideoInfo;
    public String              contentId;
    /**
     * Last state reported by the player's state listener; click handlers and lifecycle callbacks
     * compare it with IPlayer.started, paused and error.
     */
    public int                 playerState;
    /**
     * Pending auto-hide of the controls, posted with a 3000 ms delay. It is replaced with a new
     * runnable each time the controls are shown during playback, and removed when a drag starts or
     * playback is stopped from the icon.
     */
    public Runnable            hideControlsTask;
    public Custom2btnDialog wifiDialog;//prompt shown on mobile data

    /**
     * Each constructor only builds and wires the layout through initViews; no video is loaded
     * until bindVideo is called.
     */
    public ContentPayVideoPlayView(Context context) {
        super(context);
        initViews(context);
    }

    public ContentPayVideoPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ContentPayVideoPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public boolean getTinyWindow() {
        return tinyWindow;
    }

    /**
     * Inflates with attachToRoot false and then adds rootView explicitly, so this exact rootView
     * can later be detached and re-added by the fullscreen methods. Click handlers always act on
     * the activity at the top of ActivityStack, not on this view's own context.
     */
    public final void initViews(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.wedgit_video_play, this, false);
        videoView = rootView.findViewById(R.id.videoView);
        playIcon = rootView.findViewById(R.id.iv_play);
        topTryWatchLayout = rootView.findViewById(R.id.ll_top_try_watch);
        progressView = rootView.findViewById(R.id.progress_view);
        waitTryWatchLayout = rootView.findViewById(R.id.ll_wait_try_watch);
        tryWatchAgainLayout = rootView.findViewById(R.id.ll_try_watch_again);
        afterTryWatchLayout = rootView.findViewById(R.id.rl_after_try_watch);
        watchTimeText = rootView.findViewById(R.id.tv_watch_time);
        hasBuyText = rootView.findViewById(R.id.tv_has_buy);
        payText = rootView.findViewById(R.id.tv_pay);
        buyReadText = rootView.findViewById(R.id.tv_buy_read);
        seekVideoFullscreenLayout = rootView.findViewById(R.id.rl_seek_video_fullscreen);
        landFullscreenIcon = rootView.findViewById(R.id.land_video_fullscreen);
        videoCover = rootView.findViewById(R.id.video_cover);
        blurCover = rootView.findViewById(R.id.video_cover_gaoshi);
        seekBar = rootView.findViewById(R.id.seek_video_fullscreen);
        backIcon = rootView.findViewById(R.id.iv_back);
        shareIcon = rootView.findViewById(R.id.iv_share);
        topTitleText = rootView.findViewById(R.id.tv_top_title);
        topTitleLayout = rootView.findViewById(R.id.rl_has_title_top);
        bottomProgress = rootView.findViewById(R.id.bottom_progress);
        landLayout = rootView.findViewById(R.id.rl_land);
        landBackIcon = rootView.findViewById(R.id.iv_back_land);
        landTitleText = rootView.findViewById(R.id.tv_title_land);
        landBuyReadText = rootView.findViewById(R.id.tv_buy_read_land);
        landTimeUsedText = rootView.findViewById(R.id.tv_time_use_land);
        landTimeTotalText = rootView.findViewById(R.id.tv_time_total);
        landShareIcon = rootView.findViewById(R.id.iv_share_land);
        backIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Delegates to the top activity's back handling, the same as the system back key.
                ActivityStack.getTopActivity().onBackPressed();
            }
        });
        landBackIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only requests portrait orientation; it does not call exitFullscreen itself.
                ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        landFullscreenIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Toggles orientation by the current mode: embedded asks for landscape, fullscreen
                // asks for portrait.
                if (tinyWindow) {
                    ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams);
    }

    /**
     * Derives the pay state and starts loading. For example, pay_read_enable 1 with can_read 0
     * gives needPay true and playable false; pay_read_enable 1 with can_read 1, or pay_read_enable
     * not 1, gives needPay false and playable true. Requires payVideoInfo and its pay_read to be
     * non-null.
     */
    public final void bindData() {
        VideoPayRead payRead = payVideoInfo.getPay_read();
        //paid reading is enabled and the content has not been bought yet
        if (payRead.getPay_read_enable() == 1) {
            if (payRead.getCan_read() == 1) {
                needPay = false;
            } else {
                needPay = true;
            }
        } else {
            needPay = false;
        }

        if (needPay) {
            playable = false;
        } else {
            playable = true;
        }

        // The player is wired before the view registers as a lifecycle observer of the top
        // activity, which must be an AppCompatActivity or the cast fails. Playback is attempted
        // only after both steps.
        setupPlayer();

        ((AppCompatActivity) ActivityStack.getTopActivity()).getLifecycle().addObserver(this);

        // Shows the attachment image as a cover until the player reports started; the same grey
        // color is used as placeholder and on load error.
        ImageLoader.INSTANCE.loadUrlWithOptions(videoCover, payVideoInfo.getAttach().getOrigin_url(), ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).build());

        checkNetworkAndPlay();

        if (needPay) {
            // Labels are built from the buy count, the fee and the friendly free-trial time joined
            // with fixed text.
            hasBuyText.setText(payRead.getBuy_num() + "\u4eba\u5df2\u8d2d\u4e70");
            payText.setText(payRead.getPay_read_fee() + "\u5143\u89e3\u9501\u5185\u5bb9");
            payText.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    pay();
                }
            });
            watchTimeText.setText("\u53ef\u8bd5\u770b" + payRead.getFree_time_friendly() + "\uff0c");
            buyReadText.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Stops the shared player and restores the play icon before opening payment,
                    // so the trial does not keep running behind the payment screen.
                    VideoPlayerManager.INSTANCE.stop();
                    playIcon.setVisibility(View.VISIBLE);
                    playIcon.setImageResource(R.mipmap.white_play_icon);
                    pay();
                }
            });

            landBuyReadText.setVisibility(VISIBLE);
            landBuyReadText.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    pay();
                }
            });
        } else {
            // No payment is needed, so the landscape buy button and both trial hints are hidden
            // for the lifetime of this binding.
            landBuyReadText.setVisibility(GONE);
            topTryWatchLayout.setVisibility(GONE);
            waitTryWatchLayout.setVisibility(GONE);
        }

        landTitleText.setText(payVideoInfo.getTitle());
    }

    /**
     * A user who is not logged in is sent to the login screen and no order is created. Otherwise
     * an order is created for this video's id, and the returned order id is passed to the payment
     * flow. Failure and other-result callbacks are empty, so a failed order shows nothing.
     */
    public final void pay() {
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }
        ApiClient.getInstance().create(PaymentApi.class).createOrder(8, "" + payVideoInfo.getId(), 0, "", 0, 0).enqueue(new HttpCallback<BaseEntity<CreateOrderEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<CreateOrderEntity.DataEntity>> call, Throwable t, int action) {

            }

            @Override
            public void onOtherRet(BaseEntity<CreateOrderEntity.DataEntity> result, int action) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<CreateOrderEntity.DataEntity> data) {
                int orderId = data.getData().getOrder_id();
                RouteHelper.PayResultHelper.startPay(context, orderId, new DataCallback<PayResultEvent>() {
                    @Override
                    public void getData(PayResultEvent payResultEvent) {
                        // Only this result code unlocks the video; any other code leaves the trial
                        // state as it is.
                        if (payResultEvent.getResultCode() == 9000) {
                            LogUtil.d("\u652f\u4ed8\u6210\u529f\u66f4\u65b0\u9875\u9762");
                            // Marks the video readable in the local copy and clears needPay at
                            // once, so later taps and exitFullscreen stop showing trial hints.
                            payVideoInfo.getPay_read().setCan_read(1);
                            needPay = false;
                            waitTryWatchLayout.setVisibility(GONE);
                            landBuyReadText.setVisibility(GONE);
                            if (afterTryWatchLayout.getVisibility() == View.VISIBLE) {
                                afterTryWatchLayout.setVisibility(GONE);
                            }
                            // The details request is asynchronous. The setupPlayer and play calls
                            // below run on the current info first, and when the response arrives,
                            // bindVideo runs bindData, which sets up the player and plays again
                            // with the refreshed data.
                            loadRelatedVideo();
                            //restart the now unlocked video from the beginning
                            payVideoInfo.setCurrentProgress(0L);
                            setupPlayer();
                            checkNetworkAndPlay();
                        }
                    }
                });
            }
        });
    }

    /**
     * Collapses every overlay control and leaves only the thin bottom progress bar; run by
     * hideControlsTask or by tapping the video while controls are shown.
     */
    public final void hideControls() {
        seekVideoFullscreenLayout.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        topTitleLayout.setVisibility(GONE);
        landLayout.setVisibility(GONE);
        waitTryWatchLayout.setVisibility(GONE);
        bottomProgress.setVisibility(VISIBLE);
    }

    /**
     * Wires all player and control callbacks, then points the shared VideoPlayerManager at
     * videoView and sets the play URL with autoplay off. It is called again after payment, from
     * bindData on each bind, and from onResume when another view has taken the shared player, so
     * every listener is registered again each time.
     */
    public final void setupPlayer() {
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

            }
        });
        videoView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                LogUtil.d("onError=================" + " width" + errorInfo.toString());
            }
        });
        videoView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {

            }
        });
        videoView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //the free trial has ended
                if (payVideoInfo.getPay_read() != null && payVideoInfo.getPay_read().getFree_seconds() > 0 && needPay) {
                    VideoPlayerManager.INSTANCE.stop();
                    // Blurred cover uses the glide-transformations blur with radius 15 and
                    // sampling 8, drawn under the after-trial overlay.
                    Glide.with(context).load(payVideoInfo.getAttach().getOrigin_url()).apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 8))).into(blurCover);
                    afterTryWatchLayout.setVisibility(VISIBLE);
                    landLayout.setVisibility(GONE);
                    seekVideoFullscreenLayout.setVisibility(GONE);
                    // An empty click listener makes the overlay clickable, so taps on it stop
                    // there instead of reaching the video view beneath.
                    afterTryWatchLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    tryWatchAgainLayout.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // Restarting the trial resets the saved progress to 0 before
                            // replaying, so resumePlayback seeks to the start.
                            payVideoInfo.setCurrentProgress(0);
                            afterTryWatchLayout.setVisibility(GONE);
                            checkNetworkAndPlay();
                        }
                    });
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both labels are formatted from the same player units, because the seek bar's max
                // is set to the player duration when rendering starts.
                String timeUsed = TimeUtil.formatTime(progress, "mm:ss");
                String timeTotal = TimeUtil.formatTime(videoView.getDuration(), "mm:ss");
                landTimeUsedText.setText(timeUsed);
                landTimeTotalText.setText(timeTotal);
                // The player seeks only during a user drag; progress set from position updates
                // has fromUser false, so it causes no seek loop.
                if (seeking && fromUser) {
                    videoView.seekTo(progress, IPlayer.SeekMode.Accurate);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels the pending auto-hide so the controls stay visible while the user drags.
                if (hideControlsTask != null) {
                    MainThreadExecutor.getInstance().removeCallbacks(hideControlsTask);
                }
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (hideControlsTask != null) {
                    // After the drag ends, the same hide task is posted again with a fresh 3000 ms
                    // delay.
                    MainThreadExecutor.getInstance().postDelayed(hideControlsTask, 3000);
                }
                seeking = false;
            }
        });

        // Gives the shared manager this view's render target; playable tells it whether the full
        // video may play.
        VideoPlayerManager.INSTANCE.setupView(context, videoView, IPlayer.ScaleMode.SCALE_ASPECT_FIT, playable);
        videoView.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                LogUtil.d("onVideoSizeChanged width" + width);
                LogUtil.d("onVideoSizeChanged hegith" + height);
            }
        });
        videoView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                playerState = i;
                // On started, the cover and spinner are hidden and the video is shown. The thin
                // bottom bar appears only while the full control layout is hidden, so the two
                // progress bars are never both visible here.
                if (i == IPlayer.started) {
                    progressView.setVisibility(GONE);
                    progressView.setVisibility(VISIBLE);
                    videoCover.setVisibility(GONE);
                    videoView.setVisibility(VISIBLE);
                    progressView.setVisibility(GONE);
                    playIcon.setVisibility(GONE);
                    if (seekVideoFullscreenLayout.getVisibility() == View.VISIBLE) {
                        bottomProgress.setVisibility(GONE);
                    } else {
                        bottomProgress.setVisibility(VISIBLE);
                    }

                }
                // On paused, the play icon is shown so the user can resume.
                if (playerState == IPlayer.paused) {
                    playIcon.setVisibility(VISIBLE);
                    playIcon.setImageResource(R.mipmap.white_play_icon);
                }
                // Errors show a short fixed toast; details are only logged by the error listener.
                if (playerState == IPlayer.error) {
                    Toast.makeText(context, "\u64ad\u653e\u9519\u8bef", Toast.LENGTH_SHORT).show();
                }
                LogUtil.d(payVideoInfo.getTitle() + "mPlayerState=============" + playerState);
            }
        });
        videoView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.AutoPlayStart) {

                }
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // Stores the position in payVideoInfo so a later resumePlayback returns to it,
                    // then moves both bars. For example, an extra value of 65000 sets both bars to
                    // 65000 out of the duration-based max.
                    payVideoInfo.setCurrentProgress(infoBean.getExtraValue());
                    seekBar.setProgress((int) payVideoInfo.getCurrentProgress());
                    bottomProgress.setProgress((int) payVideoInfo.getCurrentProgress());
                }
                if (infoBean.getCode() == InfoCode.LoopingStart) {
                    // On a loop restart, the saved progress and both bars go back to 0.
                    payVideoInfo.setCurrentProgress(0);
                    seekBar.setProgress(0);
                    bottomProgress.setProgress(0);
                }
            }
        });

        videoView.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // The duration is known once rendering starts, so both bars get their max here;
                // setting progress earlier would be clamped against the old max.
                seekBar.setMax((int) videoView.getDuration());
                bottomProgress.setVisibility(VISIBLE);
                bottomProgress.setMax((int) videoView.getDuration());
                LogUtil.d("videoView.getDuration()" + videoView.getDuration());
            }
        });
        VideoPlayerManager.INSTANCE.pauseRendering(true);
        // The source is set with autoplay off; playback starts only when resumePlayback calls
        // restoreView and seeks.
        UrlSource source = new UrlSource();
        LogUtil.d("data.getAttach().getPlay_url()" + payVideoInfo.getAttach().getPlay_url());
        source.setUri(payVideoInfo.getAttach().getPlay_url());
        VideoPlayerManager.INSTANCE.playSourceWithAutoPlay(source, false);

        // Taps act only while the player is started or paused. If the controls are shown, the tap
        // hides them. Otherwise it shows the controls, choosing the landscape bar in fullscreen
        // and the top title bar when embedded, and adds the trial hint only when unpaid and
        // embedded.
        videoView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (playerState == IPlayer.started || playerState == IPlayer.paused) {
                    if (seekVideoFullscreenLayout.getVisibility() == View.VISIBLE) {
                        hideControls();
                    } else {
                        // Drops any earlier hide task before showing the controls, so a stale
                        // timer cannot hide them early.
                        MainThreadExecutor.getInstance().removeCallbacks(hideControlsTask);
                        seekVideoFullscreenLayout.setVisibility(VISIBLE);
                        playIcon.setVisibility(VISIBLE);
                        topTitleLayout.setVisibility(VISIBLE);
                        bottomProgress.setVisibility(GONE);
                        if (needPay && tinyWindow) {
                            waitTryWatchLayout.setVisibility(VISIBLE);
                        }

                        if (!tinyWindow) {
                            topTitleLayout.setVisibility(GONE);
                            landLayout.setVisibility(VISIBLE);
                        } else {
                            topTitleLayout.setVisibility(VISIBLE);
                            landLayout.setVisibility(GONE);
                        }

                        // While playing, the icon offers pause and the controls hide after 3000
                        // ms. While paused, they stay until the next tap.
                        if (playerState == IPlayer.started) {
                            playIcon.setImageResource(R.mipmap.video_pause);
                            //hide the controls again after 3 seconds
                            hideControlsTask = new Runnable() {
                                @Override
                                public void run() {
                                    hideControls();
                                }
                            };
                            MainThreadExecutor.getInstance().postDelayed(hideControlsTask, 3000);
                        } else {
                            playIcon.setImageResource(R.mipmap.white_play_icon);
                        }

                    }


                }
            }
        });

        playIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Playing: stops through the manager and cancels the auto-hide, so the controls
                // stay visible. Not playing: restores the view through the manager without
                // seeking, and schedules the auto-hide only if the controls are visible.
                if (playerState == IPlayer.started) {
                    VideoPlayerManager.INSTANCE.stop();
                    playIcon.setImageResource(R.mipmap.white_play_icon);
                    if (hideControlsTask != null) {
                        MainThreadExecutor.getInstance().removeCallbacks(hideControlsTask);
                    }
                } else {
                    VideoPlayerManager.INSTANCE.restoreView();
                    playIcon.setImageResource(R.mipmap.video_pause);
                    if (seekVideoFullscreenLayout.getVisibility() == View.VISIBLE) {
                        hideControlsTask = new Runnable() {
                            @Override
                            public void run() {
                                hideControls();
                            }
                        };
                        MainThreadExecutor.getInstance().postDelayed(hideControlsTask, 3000);
                    }
                }
            }
        });
    }

    /**
     * Sets only the flag; it does not move rootView the way enterFullscreen and exitFullscreen do.
     */
    public void setTinyWindow(boolean tinyWindow) {
        this.tinyWindow = tinyWindow;
    }
    /**
     * Hides the system bars and detaches rootView from its current parent: this view while
     * embedded, otherwise the content view. It then re-adds rootView to the activity's
     * android.R.id.content, filling it, with 50 dp margins around the landscape time labels.
     * tinyWindow is cleared last, because the branch above reads it to find the current parent.
     */
    public void enterFullscreen() {
        SystemUiUtil.setStatusBarVisible(ActivityStack.getTopActivity(),false);
        SystemUiUtil.setNavigationBarVisible(ActivityStack.getTopActivity(),false);
        ViewGroup decorView = ActivityStack.getTopActivity().findViewById(android.R.id.content);
        if (tinyWindow) {
            removeView(rootView);
        } else {
            decorView.removeView(rootView);
        }
        landFullscreenIcon.setVisibility(GONE);
        waitTryWatchLayout.setVisibility(GONE);
        ((LinearLayout.LayoutParams) landTimeUsedText.getLayoutParams()).leftMargin = DensityUtil.dp2px(context, 50);
        ((LinearLayout.LayoutParams) landTimeTotalText.getLayoutParams()).rightMargin = DensityUtil.dp2px(context, 50);
        landLayout.setVisibility(VISIBLE);
        topTitleLayout.setVisibility(GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        decorView.addView(rootView, layoutParams);
        tinyWindow = false;
    }

    /**
     * Reverses enterFullscreen. It expects rootView to be in the content view, puts it back into
     * this view, restores 10 dp and 5 dp margins, and shows the trial hint again only while
     * needPay is true.
     */
    public void exitFullscreen() {
        SystemUiUtil.setStatusBarVisible(ActivityStack.getTopActivity(),true);
        SystemUiUtil.setNavigationBarVisible(ActivityStack.getTopActivity(),true);
        ViewGroup decorView = ActivityStack.getTopActivity().findViewById(android.R.id.content);
        decorView.removeView(rootView);
        landFullscreenIcon.setVisibility(VISIBLE);
        if (needPay) {
            waitTryWatchLayout.setVisibility(VISIBLE);
        }
        landTimeUsedText.setVisibility(VISIBLE);
        ((LinearLayout.LayoutParams) landTimeUsedText.getLayoutParams()).leftMargin = DensityUtil.dp2px(context, 10);
        landTimeTotalText.setVisibility(VISIBLE);
        ((LinearLayout.LayoutParams) landTimeTotalText.getLayoutParams()).rightMargin = DensityUtil.dp2px(context, 5);
        landLayout.setVisibility(GONE);
        topTitleLayout.setVisibility(VISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams);
        tinyWindow = true;
    }

    /**
     * Shows the spinner until the started state hides it, reattaches the shared player and seeks
     * to the saved progress; 0 after a reset means the start.
     */
    public final void resumePlayback() {
        progressView.setVisibility(View.VISIBLE);
        VideoPlayerManager.INSTANCE.restoreView();
        VideoPlayerManager.INSTANCE.seekTo(payVideoInfo.getCurrentProgress());
    }

    /**
     * Stops playback only if this view is playing and still owns the shared player's render view,
     * so pausing the activity never stops a video that another view is showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (playerState == IPlayer.started) {
            if (VideoPlayerManager.INSTANCE.getRenderView() == videoView) {
                VideoPlayerManager.INSTANCE.stop();
                playIcon.setVisibility(VISIBLE);
                playIcon.setImageResource(R.mipmap.white_play_icon);
            }
        }
    }

    /**
     * Restarts only a paused video whose trial has not ended; while the after-trial overlay is
     * visible, resuming the activity does not replay.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (playerState == IPlayer.paused && afterTryWatchLayout.getVisibility() == View.GONE) {
            //another view may have taken over the shared player meanwhile
            if (VideoPlayerManager.INSTANCE.getRenderView() != videoView) {
                // The manager's render view is another view, so the player is wired to videoView
                // again before playing.
                setupPlayer();
                checkNetworkAndPlay();
            } else {
                checkNetworkAndPlay();
            }
        }
    }

    /**
     * Same rule as onPause, applied when the activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (playerState == IPlayer.started) {
            if (VideoPlayerManager.INSTANCE.getRenderView() == videoView) {
                VideoPlayerManager.INSTANCE.stop();
                playIcon.setVisibility(VISIBLE);
                playIcon.setImageResource(R.mipmap.white_play_icon);
            }
        }
    }

    /**
     * Entry point for showing a video. Both fields must be set before bindData, which reads
     * payVideoInfo; contentId is used later by loadRelatedVideo.
     */
    public void bindVideo(ContentPayVideoInfo info, String id) {
        this.payVideoInfo = info;
        this.contentId = id;
        bindData();
    }

    /**
     * On mobile data, asks before playing unless playback over mobile data was already allowed.
     */
    public final void checkNetworkAndPlay() {
        // The playback permission flag is application-wide, so once the user confirms, later calls
        // in any view skip the prompt. Until then, the cover and play icon stay visible and
        // nothing plays.
        if (ScreenUtil.isMobileNetwork() && !MyApplication.getPlayVideoAnyway()) {
            videoCover.setVisibility(VISIBLE);
            progressView.setVisibility(GONE);
            playIcon.setVisibility(VISIBLE);
            playIcon.setImageResource(R.mipmap.white_play_icon);
            // The first call creates the dialog and showInfo shows it at once; later calls show it
            // again.
            if (wifiDialog == null) {
                wifiDialog = new Custom2btnDialog(context);
                wifiDialog.showInfo("\u5f53\u524d\u4e3a\u975ewifi\u73af\u5883\uff0c\u662f\u5426\u4f7f\u7528\u6d41\u91cf\u7ee7\u7eed\u89c2\u770b\u89c6\u9891", "\u7ee7\u7eed\u64ad\u653e", "\u6682\u505c\u64ad\u653e");
                wifiDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel records a refusal and only closes the dialog; playback stays
                        // stopped.
                        MyApplication.setPlayVideoAnyway(false);
                        wifiDialog.dismiss();
                    }
                });
                wifiDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm records the permission first, so the next checkNetworkAndPlay
                        // call plays directly, then resumes at the saved progress.
                        MyApplication.setPlayVideoAnyway(true);
                        ContentPayVideoPlayView.this.resumePlayback();
                        wifiDialog.dismiss();
                    }
                });
            } else if (!wifiDialog.isShowing()) {
                wifiDialog.show();
            }
        } else {
            resumePlayback();
        }
    }

    /**
     * Refetches the details for contentId, parses the first head module into a video entity and
     * rebinds this view with its first item, which carries the refreshed pay state. An empty head
     * list or empty item list leaves the view as it is, and failures are ignored.
     */
    public void loadRelatedVideo() {
        ApiClient.getInstance().create(VideoApi.class).getVideoDetail(contentId, "0").enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int action) {

            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> result, int action) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                List<ModuleItemEntity> list = data.getData().getHead();
                if (list.size() > 0) {
                    InfoFlowVideoEntity videoEntity = parseJson(list.get(0).getData(), InfoFlowVideoEntity.class);
                    if (videoEntity.getItems().size() > 0) {
                        ContentPayVideoInfo payVideoInfo = videoEntity.getItems().get(0);
                        bindVideo(payVideoInfo, contentId);
                    }
                }
            }
        });
    }

    /**
     * Converts a fastjson JSONObject into clz by serializing it to a string and parsing it again.
     * It returns null when data is not a JSONObject; the result is an unchecked cast to T.
     */
    public static <T> T parseJson(Object data, Class clz) {
        try {
            return (T) JSON.parseObject(((JSONObject) data).toJSONString(), clz);
        } catch (ClassCastException exception) {
            return null;
        }
    }

    /**
     * Shows both share icons, the portrait one and the landscape one, and routes both taps to the
     * same callback with a null argument.
     */
    public void setShareIconVisiable(DataCallback callback) {
        landShareIcon.setVisibility(View.VISIBLE);
        shareIcon.setVisibility(View.VISIBLE);
        landShareIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callback.getData(null);
            }
        });
        shareIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callback.getData(null);
            }
        });
    }

    /**
     * Unwraps ContextWrapper layers recursively until it finds an Activity. For example, a
     * ContextThemeWrapper around an Activity returns that Activity, while null or a context that
     * is not a wrapper returns null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

}
