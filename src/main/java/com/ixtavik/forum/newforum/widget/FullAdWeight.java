/*
 * Shows a launch-screen ad and tells a CallBack when the user may move on. showAd reads one
 * module, which may hold an own ad, GDT ad settings or a cloud ad request. For the cloud ad it
 * waits for an async answer. showRandomAd then picks the ad to show: own image or video ads and
 * cloud ads go through setQfAd, which sets the tag, button, media and timers, while GDT ads go to
 * GdtUtil. Two shared countdown timers, the skip button, ad clicks and GDT callbacks all end in
 * jumpMainTab. Registration as a lifecycle observer of the top activity lets pause, stop and
 * destroy pause or release the player and cancel timers.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;


import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.AdCountDownTimer;
import com.ixtavik.forum.wedgit.LightningConstraintLayout;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.AdUtil;
import com.qianfanyun.base.util.GdtUtil;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.audio.VideoPlayerManager;
import json.JsonUtil;
import gdt.GdtAdListener;
import app.settings.AppConfig;
import task.TimeUtil;

public class FullAdWeight extends LinearLayout implements LifecycleObserver {
    public Context mContext;
    CallBack callBack;
    /**
     * Own ad picked at random by showRandomAd; when non-null it wins over cloudAdEntity, both
     * there and in the start click handler.
     */
    private QfAdEntity qfAdEntity;
    /**
     * Built from a cloud ad response in showAd's update callback and marked with AdContentType 1,
     * which makes setQfAd show it in sdvCloudAd with the custom tag text.
     */
    private QfAdEntity cloudAdEntity;
    /**
     * Set by a type 501 module; the cloud loadEmpty callback clears it so showRandomAd cannot fall
     * back to GDT from a value left by an earlier call.
     */
    private GdtAdEntity gtdAdEntity;
    private FrameLayout fl_layout;
    private ImageView img_start;
    private ImageView sdvCloudAd;
    private Button btn_pass;
    private CheckBox cb_voice;
    private TextView tvAdTag;
    private TextView tvWatchAd;
    private RelativeLayout rlLogo;
    /**
     * 广告展示时长
     */
    private int show_time = 1000;
    /**
     * Display timer of show_time ms: it counts the skip label down each second and leaves the ad
     * when done.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Fallback timer of time_skip ms that leaves the ad if the media does not report in time;
     * video state 2 and either Glide result cancel it.
     */
    private TimeSkipCountDownTimer timeSkipCountDownTimer;
    private LightningConstraintLayout lightningConstraintLayout;
    public boolean canJump = false;
    private AliyunRenderView videoView;
    /**
     * Last state reported by the player listener; -2 means none yet, onStop only releases the
     * player once some state arrived, and state 3 is the one onPause pauses on and setQfAd skips
     * player setup for.
     */
    private int mPlayerState = -2;
    /**
     * Longer button tips are cut to this many chars plus "...", so a 15-char tip shows its first
     * 12 chars and the dots.
     */
    private static final int MAX_WATCH_AD_LENGTH = 12;
    private ImageView img_logo;

    public FullAdWeight(Context context) {
        super(context);
        initView(context);
    }

    public FullAdWeight(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FullAdWeight(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so every instance becomes an observer of the current top
     * activity, which must be an AppCompatActivity, whatever context is passed in.
     */
    private void initView(Context context) {
        ((AppCompatActivity) ActivityStack.getTopActivity()).getLifecycle().addObserver(this);
        mContext = context;

        // Inflating with this as root attaches the layout directly to this LinearLayout, so the
        // lookups below search this view's own children.
        View view = View.inflate(context, R.layout.layout_full_ad, this);
        btn_pass = view.findViewById(R.id.btn_pass);
        cb_voice = view.findViewById(R.id.cb_voice);
        img_start = view.findViewById(R.id.img_start);
        tvAdTag = view.findViewById(R.id.tv_ad_tag);
        videoView = view.findViewById(R.id.videoView);
        fl_layout = view.findViewById(R.id.fl_layout);
        sdvCloudAd = view.findViewById(R.id.sdv_cloud_ad);
        tvWatchAd = view.findViewById(R.id.tv_watch_ad);
        lightningConstraintLayout = view.findViewById(R.id.rl_watch_ad);
        lightningConstraintLayout.setAutoRun(true);
        rlLogo = view.findViewById(R.id.rl_logo);
    }

    /**
     * 调整开屏图片
     *
     * @param sdv
     * @param drawable
     */
    private void adjustSdv(ImageView sdv, Drawable drawable) {
        // Keeps the image ratio at full screen width: a 1080x1920 drawable on a 720 px wide screen
        // gets height 1920 / 1080 * 720 = 1280 px. A null drawable leaves the layout params
        // untouched.
        if (drawable != null) {
            ViewGroup.LayoutParams layoutParams = sdv.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (drawable.getIntrinsicHeight() * 1.0f / drawable.getIntrinsicWidth() * AppConfig.SCREEN_WIDTH_PX);
            sdv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Can be reached from the skip button, either timer, a click, GDT callbacks and an ad with
     * nothing to show; timers not cancelled first may still call this again later.
     */
    private void jumpMainTab() {
        // 执行回调，通知可以跳转了
        if (callBack != null) {
            // A null callback is skipped, so anything that ends the ad before setCallBack is
            // called is lost.
            callBack.next();
        }

        ((AppCompatActivity) ActivityStack.getTopActivity()).getLifecycle().removeObserver(this);
    }

    /**
     * Used by the GDT callbacks and by showRandomAd when no ad qualifies.
     */
    private void next() {
        jumpMainTab();
    }

    /**
     * Attaches the handler that opens an ad's link; the view is the lightning button or fl_layout,
     * chosen by the click area setting in setQfAd.
     */
    private void setOnStartOnClickListener(View view) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Same priority as showRandomAd, so the clicked ad is the one on screen.
                final QfAdEntity shownAd = qfAdEntity != null ? qfAdEntity : cloudAdEntity;
                if (StringUtils2.isEmpty("" + shownAd.getDirect())) { //此位置为点击跳转链接为空的位置
                    return;
                } else {
                    // Both timers are cancelled before leaving so their onFinish cannot call
                    // jumpMainTab a second time after the link opens.
                    if (myCountDownTimer != null) {
                        myCountDownTimer.cancel();
                        myCountDownTimer = null;
                    }

                    if (timeSkipCountDownTimer != null) {
                        timeSkipCountDownTimer.cancel();
                        timeSkipCountDownTimer = null;
                    }

                    AdStatUtil.reportClick(mContext, shownAd.getAd_type(), "1", String.valueOf(shownAd.getAd_id()));
                    AdStatUtil.reportClickEvent(shownAd.getAd_id(), "1", shownAd.getName());
                    AppLinkRouter.openUrl(mContext, shownAd.getDirect(), false);
                    // gotoWebView is called before next, so the receiver learns about the opened
                    // link before it is told to move on.
                    callBack.gotoWebView();
                    jumpMainTab();
                }
            }
        });
    }

    private void setQfAd(QfAdEntity qfAdEntity) {
        //是否为全屏广告
        displayBottomLogo(qfAdEntity.getFull_screen() == 1, qfAdEntity);

        //是否显示广告标识
        if (qfAdEntity.getShow_ad() == 1) {
            tvAdTag.setVisibility(VISIBLE);
        } else {
            tvAdTag.setVisibility(GONE);
        }

        //设置广告标识文字
        if (qfAdEntity.getAdContentType() == 1) {
            // AdContentType 1 marks cloud ads, which carry their own tag text; other ads get the
            // fixed label.
            tvAdTag.setText(qfAdEntity.getTag_text());
        } else {
            tvAdTag.setText("广告");
        }

        // time is in ms and 0 means 3000 ms; a time of 5000 makes the display timer tick five
        // times, once per second.
        show_time = qfAdEntity.getTime() != 0 ? qfAdEntity.getTime() : 3000; //默认3秒
        String watchAd = StringUtils2.isEmpty(qfAdEntity.getButton_tip()) ? "点击立刻观看" : qfAdEntity.getButton_tip();
        if (watchAd.length() > MAX_WATCH_AD_LENGTH) {
            watchAd = watchAd.substring(0, MAX_WATCH_AD_LENGTH) + "...";
        }
        tvWatchAd.setText(watchAd);
        lightningConstraintLayout.startLightning();
        //开屏设置
        // 第一种，视频
        int time_skip = qfAdEntity.getTime_skip();
        // show_pass_type 0 shows the skip button; onResourceReady sets this again once an image
        // loads.
        if (qfAdEntity.getShow_pass_type() == 0){
            btn_pass.setVisibility(VISIBLE);
        }else {
            btn_pass.setVisibility(GONE);
        }
        // Only the first attachment is used. Type 2 plays as video and anything else loads as an
        // image; showAd keeps own ads only when that attachment exists and has a URL.
        if (qfAdEntity.getAttach().get(0).getType() == 2) {
            img_start.setVisibility(GONE);
            videoView.setVisibility(VISIBLE);
            cb_voice.setVisibility(VISIBLE);

            //开启播放器
            if (videoView != null && mPlayerState != 3) {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(qfAdEntity.getAttach().get(0).getUrl());
                VideoPlayerManager.INSTANCE.setupView(ActivityStack.getTopActivity(), videoView, IPlayer.ScaleMode.SCALE_ASPECT_FIT, true);
                videoView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // Once the video reports state 2 the fallback timer is dropped, so only
                        // the display timer ends the ad.
                        if (state == 2) { //加载成功
                            if (timeSkipCountDownTimer != null) {
                                timeSkipCountDownTimer.cancel();
                                timeSkipCountDownTimer = null;
                            }
                        }
                        mPlayerState = state;
                    }
                });

                VideoPlayerManager.INSTANCE.playSource(urlSource);
                // is_mute 1 starts muted with the box unchecked; a checked box means sound on.
                videoView.setMute(qfAdEntity.getIs_mute() == 1);
                cb_voice.setChecked(qfAdEntity.getIs_mute() == 0);
                if (time_skip > 0) {
                    if (timeSkipCountDownTimer != null) {
                        timeSkipCountDownTimer.cancel();
                        timeSkipCountDownTimer = null;
                    }
                    timeSkipCountDownTimer = new TimeSkipCountDownTimer((long) time_skip, 1000);
                    timeSkipCountDownTimer.start();
                }
                // Added after setChecked above, so the initial state does not fire it.
                cb_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            videoView.setMute(false);
                        } else {
                            videoView.setMute(true);
                        }
                    }
                });
            }
        } else {
            //图片类型
            //第二种 或 第三种情况
            if (qfAdEntity.getAdContentType() == 0) {
                //第二种，图片
                img_start.setVisibility(VISIBLE);
                fl_layout.setVisibility(VISIBLE);
                sdvCloudAd.setVisibility(GONE);
                setSdvAttribute(qfAdEntity, img_start, false, time_skip);
            } else {
                //第三种，云端图片
                img_start.setVisibility(GONE);
                fl_layout.setVisibility(GONE);
                sdvCloudAd.setVisibility(VISIBLE);
                // A view holds one click listener: with click area 1 the start click listener set
                // below replaces this stat listener, otherwise it stays on the cloud image.
                View clickView = qfAdEntity.getStart_ad_click_area() == 1 ? lightningConstraintLayout : sdvCloudAd;
                clickView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdUtil.INSTANCE.reportAdStat(qfAdEntity.getAd_id(), qfAdEntity.getAd_type(), 1);
                    }
                });
                setSdvAttribute(qfAdEntity, sdvCloudAd, true, time_skip);
            }
        }

        // Click area 1 makes the lightning button open the link; otherwise taps on fl_layout do.
        if (qfAdEntity.getStart_ad_click_area() == 1) {
            setOnStartOnClickListener(lightningConstraintLayout);
        } else {
            setOnStartOnClickListener(fl_layout);
        }
        // The display timer starts as soon as the content is set up, while video or image may
        // still be loading.
        startTimer();
    }

    /**
     * Shared by own and cloud images; isCloud decides whether the loaded drawable resizes the
     * view.
     */
    private void setSdvAttribute(QfAdEntity qfAdEntity, ImageView sdv, boolean isCloud, int time_skip) {
        cb_voice.setVisibility(GONE);
        videoView.setVisibility(GONE);
        if (time_skip > 0) {
            //跳过时间大于0时，开启计时，到时直接跳转
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            timeSkipCountDownTimer = new TimeSkipCountDownTimer((long) time_skip, 1000);
            timeSkipCountDownTimer.start();
        }

        // Load errors and the placeholder are transparent, so a failed load shows an empty area
        // until a timer or the skip button ends the ad.
        Glide.with(sdv)
                .load(Uri.parse("" + qfAdEntity.getAttach().get(0).getUrl()))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(300))
                .error(R.color.transparent)
                .placeholder(R.color.transparent)
                .centerCrop()
                .listener(new StartSdvControllerListener(qfAdEntity, sdv, isCloud))
                .into(sdv);

    }

    /**
     * Priority is: a random own ad, then the cloud ad (ad id non-zero), then GDT when open_gdt is
     * enabled; if none applies nothing is shown and the callback moves on at once.
     */
    private void showRandomAd(List<QfAdEntity> qfAdList) {
        // nextInt(size) gives an index from 0 to size - 1, so with three ads each has a one in
        // three chance.
        Random random = new Random();
        if (qfAdList.size() > 0) {
            qfAdEntity = qfAdList.get(random.nextInt(qfAdList.size()));
        }
        if (qfAdEntity != null) {
            fl_layout.setVisibility(VISIBLE);
            sdvCloudAd.setVisibility(INVISIBLE);
            setQfAd(qfAdEntity);
        } else if (cloudAdEntity != null && cloudAdEntity.getAd_id() != 0) {
            fl_layout.setVisibility(INVISIBLE);
            sdvCloudAd.setVisibility(VISIBLE);
            setQfAd(cloudAdEntity);
        } else if (gtdAdEntity != null && ResourceUtils.getBoolean(R.bool.open_gdt)) {
            fl_layout.setVisibility(VISIBLE);
            sdvCloudAd.setVisibility(INVISIBLE);
            displayBottomLogo(gtdAdEntity.getFull_screen() == 1, null);
            // GDT timeout is in seconds; 5 gives 5000 ms and 0 falls back to 3000 ms.
            int time_skip = gtdAdEntity.getTimeout() != 0 ? gtdAdEntity.getTimeout() * 1000 : 3000;
            tvAdTag.setVisibility(GONE);
            // The GDT splash renders into fl_layout, so earlier content is cleared first.
            fl_layout.removeAllViews();
            // The skip button is handed to GdtUtil, which receives it hidden here.
            btn_pass.setVisibility(INVISIBLE);
            GdtUtil.showSplashAd(ActivityStack.getTopActivity(), fl_layout, btn_pass, gtdAdEntity.getAndroid_media_id(), gtdAdEntity.getAndroid_ad_id(), new GdtAdListener() {
                @Override
                public void onClick() {
                    AdStatUtil.reportClick(mContext, gtdAdEntity.getAd_type(), "1", gtdAdEntity.getAndroid_ad_id());
                    AdStatUtil.reportClickEvent(gtdAdEntity.getAndroid_ad_id(), "1", "");
                }

                @Override
                public void onADTick(long millisUntilFinished) {
                    // Rounds to whole seconds with 1 as the floor: 2400 ms shows 2 and 400 ms
                    // shows 1, never 0.
                    int second = Math.max(1, Math.round(millisUntilFinished / 1000.0f));
                    btn_pass.setText(String.format("跳过 %ds", second));
                }

                @Override
                public void onADDismissed() {
                    // Both dismissal and no-ad results move on through next.
                    next();
                }

                @Override
                public void onADPresent() {

                }

                @Override
                public void onClose() {

                }

                @Override
                public void onNoAD() {
                    next();
                }

            }, time_skip);
        } else {
            next();
        }
    }

    /**
     * Wires the skip button and restarts the display timer; show_time must already be set by
     * setQfAd.
     */
    private void startTimer() {
        btn_pass.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Cancelling both timers keeps their onFinish from calling jumpMainTab again after
                // the skip.
                if (myCountDownTimer != null) {
                    myCountDownTimer.cancel();
                    myCountDownTimer = null;
                }
                if (timeSkipCountDownTimer != null) {
                    timeSkipCountDownTimer.cancel();
                    timeSkipCountDownTimer = null;
                }
                jumpMainTab();
            }
        });

        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        // Any earlier display timer is cancelled first so only one updates the label.
        myCountDownTimer = new MyCountDownTimer((long) show_time, 1000);
        myCountDownTimer.start();
    }

    public CallBack getCallBack() {
        return callBack;
    }

    /**
     * Set this before showAd: when nothing qualifies, showAd ends the ad at once inside the same
     * call.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Stops both timers and the lightning effect; the player is released in onStop, not here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (timeSkipCountDownTimer != null) {
            timeSkipCountDownTimer.cancel();
            timeSkipCountDownTimer = null;
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (lightningConstraintLayout != null) {
            lightningConstraintLayout.stopLightning();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    /**
     * Pauses only a visible video whose last reported state is 3.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (videoView.getVisibility() == VISIBLE && mPlayerState == 3) {
            videoView.pause();
        }
    }

    /**
     * Releases the player once it has reported any state and stops the display timer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (videoView.getVisibility() == VISIBLE && mPlayerState != -2) {
            VideoPlayerManager.INSTANCE.release();
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    /**
     * next means the ad is over; gotoWebView comes just before next when an ad link is opened.
     */
    public interface CallBack {
        void next();
        void gotoWebView();
    }

    /**
     * Fallback timer: it does nothing per tick, and when it finishes it cancels the display timer
     * so only one jumpMainTab call follows.
     */
    public class TimeSkipCountDownTimer extends AdCountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeSkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
                myCountDownTimer = null;
            }
            jumpMainTab();
        }
    }

    /**
     * Display timer whose ticks drive the skip button label.
     */
    public class MyCountDownTimer extends AdCountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Rounds up, so 2300 ms left shows 3 s and 3000 ms shows 3 s.
                int second = (int) Math.ceil(
                        Float.valueOf(millisUntilFinished) / 1000);
                btn_pass.setText("跳过 " + second + "s");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            // The label ends as the bare skip word, and both timers are cleared before leaving so
            // neither fires again.
            btn_pass.setText("跳过");
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
                myCountDownTimer = null;
            }
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            jumpMainTab();
        }
    }

    /**
     * Glide listener for own and cloud images; both results cancel the fallback timer, so only the
     * display timer or the skip button ends the ad.
     */
    public class StartSdvControllerListener implements RequestListener<Drawable> {
        private QfAdEntity qfAdEntity;
        private ImageView sdv;
        private boolean isNeedAdjust;

        public StartSdvControllerListener(QfAdEntity qfAdEntity, ImageView sdv, boolean isNeedAdjust) {
            this.qfAdEntity = qfAdEntity;
            this.isNeedAdjust = isNeedAdjust;
            this.sdv = sdv;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            // Returning false lets Glide go on to apply the error drawable to the view.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            // Applies the skip button rule again when the image arrives.
            if (qfAdEntity.getShow_pass_type() == 0){
                btn_pass.setVisibility(VISIBLE);
            }else {
                btn_pass.setVisibility(GONE);
            }

            // Only cloud images pass true and get resized to the drawable's ratio.
            if (isNeedAdjust) {
                adjustSdv(sdv, drawable);
            }
            // false lets Glide place the drawable into the view as usual.
            return false;
        }
    }

    /**
     * Places the watch button and bottom logo; GDT passes a null entity, which hides the button.
     */
    private void displayBottomLogo(boolean isFullScreen, QfAdEntity qfAdEntity) {
        if (qfAdEntity != null && qfAdEntity.getStart_ad_click_area() == 1) {
            lightningConstraintLayout.setVisibility(VISIBLE);
        } else {
            lightningConstraintLayout.setVisibility(GONE);
        }
        // The cast requires the button's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lightningConstraintLayout.getLayoutParams();
        if (isFullScreen) {
            rlLogo.setVisibility(GONE);
            layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 150);
            layoutParams.removeRule(RelativeLayout.ABOVE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            // Without full screen the logo is shown only when the app config gives a bottom logo
            // value, and the button sits 55 dp above rl_logo.
            String app_start_ad_logo_bottom = ConfigProvider.getInstance(mContext).getConfig().getBase_setting().getApp_start_ad_logo_bottom();
            if (!StringUtils2.isEmpty(app_start_ad_logo_bottom)) {
                rlLogo.setVisibility(VISIBLE);
            } else {
                rlLogo.setVisibility(GONE);
            }
            layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 55);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.rl_logo);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        lightningConstraintLayout.setLayoutParams(layoutParams);
    }

    /**
     * Reads one module: type 500 adds at most one own ad, 501 stores GDT settings, 510 requests a
     * cloud ad, and other types leave everything empty.
     */
    public void showAd(ModuleItemEntity module) {
        // Final so the cloud callbacks can pass it to showRandomAd later.
        final List<QfAdEntity> qfList = new ArrayList<>();
        boolean hasLoadCloudAd = false;
        switch (module.getType()) {
            case 500:
                QfAdEntity qfAdEntity = JsonUtil.fromJson(module.getData(), QfAdEntity.class);
                // Own ads outside their start and expiry window, or whose first attachment is
                // missing or has no URL, are dropped.
                if (qfAdEntity != null &&
                        TimeUtil.isInPeriod(qfAdEntity.getStart_at(), qfAdEntity.getExpire_at()) && (qfAdEntity.getAttach() != null && qfAdEntity.getAttach().size() > 0
                        && qfAdEntity.getAttach().get(0) != null) && !TextUtils.isEmpty(qfAdEntity.getAttach().get(0).getUrl())) {//过滤不在时间段和url为空的广告
                    qfList.add(qfAdEntity);
                }
                hasLoadCloudAd = false;
                break;
            // gdt广告数据
            case 501:
                gtdAdEntity = JsonUtil.fromJson(module.getData(), GdtAdEntity.class);
                break;
            case 510:
                final SmartCloudAdEntity smartCloudAdEntity = JsonUtil.fromJson(module.getData(), SmartCloudAdEntity.class);
                // Position type 0 makes no request, so the flag stays false and the ad is picked
                // at once below.
                if (smartCloudAdEntity != null && smartCloudAdEntity.getPosition_type() != 0) {
                    // 云端广告由回调负责展示
                    hasLoadCloudAd = true;
                    AdUtil.INSTANCE.requestAdContent(smartCloudAdEntity.getPosition_type(), 1, new AdUtil.AdContentListener() {
                        @Override
                        public void loadEmpty() {
                            gtdAdEntity = null;
                            showRandomAd(qfList);
                        }

                        @Override
                        public void loadFail() {
                            showRandomAd(qfList);
                        }

                        @Override
                        public void update(@Nullable AdContentEntity adContentEntity) {
                            // An img_show_type of 0 leaves cloudAdEntity as it was, so
                            // showRandomAd falls back to own or GDT ads.
                            if (adContentEntity != null && adContentEntity.getImg_show_type() != 0) {
                                cloudAdEntity = AdUtil.INSTANCE.toQfAdEntity(smartCloudAdEntity, adContentEntity);
                                if (cloudAdEntity != null) {
                                    cloudAdEntity.setAdContentType(1);
                                }
                            }
                            showRandomAd(qfList);
                        }
                    });
                }
                break;
            default:
                break;
        }

        if (!hasLoadCloudAd) {
            showRandomAd(qfList);
        }
    }

}
