/*
 * Runs the app's splash screen. After privacy consent it starts the SDKs and fetches start-ad and
 * start-config data in parallel under a three-second limit. It may download a newer skin package,
 * then shows a guide, a randomly picked own ad, a smart cloud ad, a third-party splash ad or only
 * the logo. Control runs init → initStartup → loadStartData → handleStartData → parseStartAds →
 * showRandomAd → showAd, and most paths end in goToMainTab, which opens the main tab or a deep
 * link and finishes this activity. SkipTimer drives the skip label and posts a handler message
 * when done, while JumpTimer jumps to the main tab if ad media stalls. The canJump flag and the
 * lifecycle callbacks keep navigation from running while the screen is paused or stopped.
 */
package com.ixtavik.forum.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.api2.HomeApi;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;

import http.HttpCallback;
import callback.StringCallback;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.basefunction.BaseFunctionActivity;
import com.ixtavik.forum.activity.basefunction.BaseFunctionSettingActivity;
import com.ixtavik.forum.entity.StartMultiEntity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.LoadingUtil;
import com.ixtavik.forum.util.NotificationSettings;
import com.ixtavik.forum.wedgit.AdCountDownTimer;
import com.ixtavik.forum.wedgit.LightningConstraintLayout;
import com.ixtavik.forum.wedgit.dialog.PrivacyAgreementDialog;
import com.ixtavik.forum.wedgit.dialog.PrivacyPolicyDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.business.powerfulsearch.PowerfulSearchUtils;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.Dispatch;
import com.qianfanyun.base.entity.InitStartEntity;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.retrofit.rx.RxSubscriber;
import com.qianfanyun.base.retrofit.rx.RxThreads;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.AdUtil;
import com.qianfanyun.base.util.DownloadUtil;
import com.qianfanyun.base.util.FontScaleUtil;
import com.qianfanyun.base.util.GdtShowUtil;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;
import com.qianfanyun.skinlibrary.resource.SkinApkManager;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.RootUtil;
import com.wangjing.utilslibrary.StringUtils2;

import app.settings.AppConfig;
import app.settings.UserState;

import gdt.GdtAdListener;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import json.JsonUtil;

import me.jessyan.autosize.internal.CancelAdapt;

import net.ApiClient;

import okhttp3.Request;

import prefs.PreferenceHelper;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;

import startup.AppInitializer;
import startup.SdkInitializer;

import task.TimeUtil;

import app.audio.VideoPlayerManager;

/**
 * CancelAdapt is the AutoSize marker that opts this activity out of screen adaptation, matching
 * setUseAutoSize(false) in setAppTheme.
 */
public class StartActivity extends BaseActivity implements CancelAdapt {
    private static final String TAG = "StartActivity";

    /**
     * Receives message 1 from SkipTimer.onFinish; the static accessors below give the handler the
     * skip timer and goToMainTab, since those members are private.
     */
    @SuppressLint("HandlerLeak")
    WeakActivityHandler handler = new StartHandler(this, this);
    /**
     * Read from the launch intent and again in onNewIntent; when true an ad click goes to the main
     * tab instead of the ad target, and a new-task main-tab launch carries it as an extra.
     */
    private boolean accountRemoved;

    /**
     * Fallback countdown started while ad media loads; it is cancelled when the image loads or
     * fails or the video reaches prepared, so it only fires when loading stalls.
     */
    private JumpTimer jumpTimer;

    Button passButton;
    /**
     * Only one skip countdown runs at a time: startSkipCountdown cancels any running one before
     * creating the next, and onStop and onDestroy cancel it.
     */
    private SkipTimer skipTimer;
    ImageView startImage;

    private TextView adTagText;
    private FrameLayout adContainer;
    ImageView cloudAdImage;
    private TextView watchAdText;
    LightningConstraintLayout watchAdLayout;
    private RelativeLayout logoLayout;
    AliyunRenderView videoView;
    CheckBox voiceCheckBox;
    private ImageView logoImage;

    /**
     * adEntity is the randomly chosen own ad and is read by the click listener at click time;
     * smartAdEntity is filled by the smart-ad content callback; gdtAdEntity holds the last type
     * 501 item parsed.
     */
    private QfAdEntity adEntity;
    private QfAdEntity smartAdEntity;
    private GdtAdEntity gdtAdEntity;

    private PrivacyPolicyDialog privacyDialog;
    private PrivacyAgreementDialog adDialog;
    /**
     * Set in onStop and not reset here, so every later onResume with consent given and no privacy
     * dialog pending reruns initStartup, replacing the countdowns onStop cancelled.
     */
    private boolean wasStopped = false;
    /**
     * True while the consent dialog flow is pending; onResume reshows the privacy dialog when it
     * is no longer showing, and initAppAfterConsent clears the flag.
     */
    private boolean privacyDialogShown = false;

    private static final int MAX_SLOT_COUNT = 12;
    /**
     * Length of the skip countdown in milliseconds: 1000 for the logo-only screen, otherwise the
     * ad's time or 3000 when that is 0.
     */
    int adDurationMs = 1000;
    private Intent launchIntent;

    /**
     * Cleared in onPause and set in onResume; onSplashReady only navigates when it is already
     * true, so an ad that finishes while the screen is paused defers the jump until the next
     * resume.
     */
    private boolean canJump = false;
    /**
     * Last state reported by the video player listener; -2 is the initial value meaning no state
     * has been recorded, and onStart, onPause and onStop compare it with IPlayer.started.
     */
    private int videoState = -2;
    /**
     * Intent extra key; when true the ads are skipped and goToMainTab restarts MainTabActivity
     * with FLAG_ACTIVITY_CLEAR_TOP and a restart extra.
     */
    public static final String UPDATE_CONFIG = "update_config";
    private boolean needsConfigUpdate = false;
    /**
     * From the again_open_ad extra; in goToMainTab it stops a new MainTabActivity being started
     * when one already exists.
     */
    private boolean openAgainAd = false;

    /**
     * Gives the view full width and a height matching the drawable's aspect ratio at screen width,
     * e.g. a 1080x2160 image on a 1080 px screen gives 2160/1080*1080 = 2160 px. A null drawable
     * leaves the layout untouched.
     */
    private void sizeImageView(ImageView imageView, Drawable image) {
        if (image != null) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) ((float) image.getIntrinsicHeight() / (float) image.getIntrinsicWidth()
                    * AppConfig.SCREEN_WIDTH_PX);
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Holds the activity only through a WeakReference so a queued message does not keep it
     * reachable; handleMessage only delegates to super, so any handling comes from subclasses such
     * as StartHandler.
     */
    public class WeakActivityHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public WeakActivityHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    // For StartHandler
    public static AdCountDownTimer getSkipTimer(StartActivity activity) {
        return activity.skipTimer;
    }

    /**
     * Casts the argument to SkipTimer, so it must be a SkipTimer or null or a ClassCastException
     * is thrown.
     */
    public static void setSkipTimer(StartActivity activity, AdCountDownTimer skipTimer) {
        activity.skipTimer = (SkipTimer) skipTimer;
    }

    /**
     * Static bridge so the handler can run the private navigation, which also finishes this
     * activity.
     */
    public static void goToMainFromActivity(StartActivity activity) {
        activity.goToMainTab();
    }

    /**
     * Only onFinish acts: it jumps to the main tab when ad media has not loaded in time; ticks are
     * ignored.
     */
    private class JumpTimer extends AdCountDownTimer {

        public JumpTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            goToMainTab();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * On finish it resets the label to the plain skip text and posts message 1, leaving the next
     * step to the handler.
     */
    private class SkipTimer extends AdCountDownTimer {

        public SkipTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            passButton.setText("跳过");
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Rounding up keeps the label from showing 0 while time remains, e.g. 2400 ms
                // gives 2.4, shown as 3s, and 1000 ms shows 1s.
                int count = (int) Math.ceil(Float.valueOf(millisUntilFinished) / 1000);
                passButton.setText("跳过 " + count + "s");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Caches the start-ad list under start_ad only when it holds at least one usable item. A
     * usable type 500 item is an own ad in its time range with a first attachment that has a
     * non-empty URL; a usable type 501 item has both Android ids set. Otherwise, including for an
     * empty list, an empty string is stored.
     */
    private void cacheStartAds(@NonNull List<ModuleItemEntity> item) {
        if (item != null && item.size() > 0) {
            boolean adsExist = false;
            boolean gdtExist = false;
            for (ModuleItemEntity itemEntity : item) {
                switch (itemEntity.getType()) {
                    case 500:
                        QfAdEntity adEntity = JsonUtil.parse(itemEntity.getData(), QfAdEntity.class);
                        if (adEntity != null && TimeUtil.isInTimeRange(adEntity.getStart_at(), adEntity.getExpire_at())
                                && adEntity.getAttach() != null
                                && adEntity.getAttach().size() > 0
                                && adEntity.getAttach().get(0) != null
                                && !TextUtils.isEmpty(adEntity.getAttach().get(0).getUrl())) {
                            adsExist = true;
                        }
                        break;
                    case 501:
                        GdtAdEntity gdtAdEntity = JsonUtil.parse(itemEntity.getData(), GdtAdEntity.class);
                        if (gdtAdEntity == null) {
                            break;
                        }

                        if (!TextUtils.isEmpty(gdtAdEntity.getAndroid_ad_id())
                                && !TextUtils.isEmpty(gdtAdEntity.getAndroid_media_id())) {
                            gdtExist = true;
                        }
                        break;
                    default:
                        break;
                }
            }
            // When any item is usable the whole list is serialized, unusable items included, so
            // readers must validate each item again.
            if (!adsExist && !gdtExist) {
                PreferenceHelper.getInstance().putString("start_ad", "");
            } else {
                String adString = JSON.toJSONString(item);
                PreferenceHelper.getInstance().putString("start_ad", adString);
            }
        } else {
            PreferenceHelper.getInstance().putString("start_ad", "");
        }
    }

    /**
     * Deletes cached .mp4 files older than expireDays on a new thread so file I/O stays off the
     * main thread; the cache directory is left alone if missing.
     */
    private void deleteExpiredVideos(final float expireDays) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File downloadFile = new File(AppConfig.videoCacheDir);
                if (downloadFile.exists()) {
                    long currentTime = System.currentTimeMillis();
                    for (File videoFile : downloadFile.listFiles()) {
                        if (videoFile.getName().contains(".mp4")) {
                            // 3600*1000*24 is 86,400,000 ms per day; with expireDays 2, a file
                            // modified 60 hours ago gives 2.5 and is deleted, while one at 36
                            // hours gives 1.5 and is kept.
                            if ((currentTime - videoFile.lastModified()) * 1.0f / (3600 * 1000 * 24) > expireDays) {
                                videoFile.delete();
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Shows the watch-ad strip only when the ad's click area is 1, a null ad hides it, and places
     * it by screen mode. Full screen hides the logo and pins the strip 150 dp above the bottom;
     * otherwise it sits 55 dp above the logo row, which shows only when the config has a bottom
     * logo.
     */
    private void updateAdLayout(boolean full_screen, QfAdEntity adEntity) {
        if (adEntity != null && adEntity.getStart_ad_click_area() == 1) {
            watchAdLayout.setVisibility(View.VISIBLE);
        } else {
            watchAdLayout.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) watchAdLayout.getLayoutParams();
        if (full_screen) {
            logoLayout.setVisibility(View.GONE);
            lp.bottomMargin = DensityUtil.dp2px(mContext, 150);
            // Both modes add one rule and remove the other because the same layout params are
            // reused across calls; otherwise ABOVE and ALIGN_PARENT_BOTTOM could both apply.
            lp.removeRule(RelativeLayout.ABOVE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            if (!StringUtils2.isEmpty(ConfigProvider.getInstance(mContext).getConfig().getBase_setting().getApp_start_ad_logo_bottom())) {
                logoLayout.setVisibility(View.VISIBLE);
            } else {
                logoLayout.setVisibility(View.GONE);

            }
            lp.bottomMargin = DensityUtil.dp2px(mContext, 55);
            lp.addRule(RelativeLayout.ABOVE, R.id.rl_logo);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        watchAdLayout.setLayoutParams(lp);
    }

    /**
     * Runs the application's deferred initialization only after consent, then starts up; clearing
     * privacyDialogShown stops onResume from reopening the dialog.
     */
    private void initAppAfterConsent() {
        ((MyApplication) getApplication()).lateInit();
        privacyDialogShown = false;
        initStartup();
    }

    private void finishStart() {
        finish();
    }

    /**
     * Used when the start request reports a non-success result, fails or times out, so the user
     * goes straight to the main tab without ads.
     */
    private void jumpToMainOnError() {
        goToMainTab();
    }

    /**
     * Downloads the skin package behind a loading indicator, then continues with handleStartData
     * on both outcomes so startup is not blocked by a failed download.
     */
    private void downloadSkinAndJump(final Dispatch dispatch, final String adString) {
        String apkUrl = dispatch.getUrl();
        LoadingUtil.show(6);
        String apkStorePath = SkinApkManager.getApkPath(mContext);

        DownloadUtil.download(mContext, false, apkUrl, 0, apkStorePath, new StringCallback<String>() {
            @Override
            public void onFailure(Request request, Exception e, int code) {
                LoadingUtil.dismiss();
                // A failed download removes whatever was written so a partial package is not
                // loaded later.
                SkinApkManager.deleteApk(mContext);
                handleStartData(adString);
            }

            @Override
            public void onSuccess(String result) {
                LoadingUtil.dismiss();
                try {
                    // Stores the remote skin time so isSkinUpdateNeeded skips this download next
                    // launch; a parse or load error is only printed and startup still continues.
                    PreferenceHelper.getInstance().putLong("skin_time", Long.parseLong(dispatch.getTime()));
                    ResourcesHelper.loadResource(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handleStartData(adString);
            }
        });
    }

    /**
     * Refreshes the base settings and, once the callback arrives on success or failure, copies the
     * search mode into the search utility.
     */
    private void initSearchSetting() {
        SettingManager.getInstance().refresh(new BaseSettingListener() {
            @Override
            public void onBaseSettingReceived(boolean isSuccess) {
                PowerfulSearchUtils.INSTANCE.setSearchMode(SettingManager.getInstance().getSearchMode());
            }
        });
    }

    /**
     * Also called from onResume after a stop, so it can run more than once in this activity's
     * lifetime.
     */
    private void initStartup() {
        initUmengNotificaiton();
        loadStartData();
    }

    /**
     * Needs a download only when the dispatch time, a decimal number string, is newer than the
     * stored skin_time and a URL is given, e.g. remote 1700 against a stored 0 with a URL returns
     * true. Long.parseLong throws on any other non-empty text.
     */
    private boolean isSkinUpdateNeeded(Dispatch dispatch) {
        String time = dispatch.getTime();
        if (!TextUtils.isEmpty(time)) {
            long remoteSkinTime = Long.parseLong(time);
            long localSkinTime = PreferenceHelper.getInstance().getLong("skin_time", 0L);
            LogUtil.log("remoteSkinTime--->" + remoteSkinTime + "  localSkinTime--->" + localSkinTime);
            if (remoteSkinTime > localSkinTime) {
                String apkUrl = dispatch.getUrl();
                LogUtil.log("apkUrl--->" + apkUrl);
                if (!TextUtils.isEmpty(apkUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * First call while resumed navigates; a call while paused only sets canJump, and onResume then
     * sees canJump true and calls back in to navigate.
     */
    private void onSplashReady() {
        if (canJump) {
            goToMainTab();
        } else {
            canJump = true;
        }
    }

    /**
     * The splash draws its own layout, so the translucent bar, auto sizing and the base loading
     * view are turned off.
     */
    @Override
    public void setAppTheme() {
        setTransparencyBar(false);
        setUseAutoSize(false);
        setIsShowLoadingView(false);
    }

    /**
     * Hides the navigation and status bars; the sticky immersive flag lets a swipe show them
     * briefly before they hide again.
     */
    public void setFullScreenUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A stored is_grey value of 1 renders the whole window in grayscale.
        boolean isGray = MMKV.defaultMMKV().getInt("is_grey", 0) == 1;
        if (isGray) {
            ColorUtil.applyGray(getWindow().getDecorView());
        }

        // When this activity is not the task root and was started from the launcher icon, it
        // finishes at once so whatever is already in the task below is shown instead of a second
        // splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && !TextUtils.isEmpty(action) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // Views must be bound before any dialog, ad or lifecycle code below touches them.
        bindViews();

        if (getIntent() != null) {
            openAgainAd = getIntent().getBooleanExtra("again_open_ad", false);
            accountRemoved = getIntent().getBooleanExtra("account_removed", false);
            needsConfigUpdate = getIntent().getBooleanExtra(UPDATE_CONFIG, false);
        }

        // Base function mode skips consent, ads and startup entirely.
        if (UserState.isBaseFunctionMode) {
            startActivity(new Intent(mContext, BaseFunctionActivity.class));
            finish();
        } else {
            // SettingManager.loading is checked here as the consent state: when false the privacy
            // dialog must be shown before startup, when true startup proceeds directly.
            if (!SettingManager.loading) {
                privacyDialog = new PrivacyPolicyDialog(mContext);
                privacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // After the privacy dialog closes, a true loading flag starts the app;
                        // otherwise a second agreement dialog appears.
                        if (SettingManager.loading) {
                            initAppAfterConsent();
                        } else {
                            // Cancel opens the base-function settings screen; OK reopens the
                            // privacy dialog, so the user returns to consent until one of those is
                            // chosen.
                            adDialog = new PrivacyAgreementDialog(mContext);
                            adDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    adDialog.dismiss();
                                    startActivity(new Intent(mContext, BaseFunctionSettingActivity.class));
                                }
                            });
                            adDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    adDialog.dismiss();
                                    privacyDialog.showDialog();
                                }
                            });
                            adDialog.showAgreement();
                        }
                    }
                });
                privacyDialog.showDialog();
                privacyDialogShown = true;
            } else {
                // Consent already given: the preference is recorded and startup runs without any
                // dialog.
                PreferenceHelper.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
                SettingManager.loading = true;
                initStartup();
            }
        }

        // The rooted-device warning is shown once, guarded by the is_root_hint flag in MMKV.
        if (RootUtil.isRooted()) {
            boolean isHint = MMKV.defaultMMKV().getBoolean("is_root_hint", false);
            if (!isHint) {
                Toast.makeText(mContext, "您当前设备已经root，存在数据泄露风险。", Toast.LENGTH_SHORT).show();
                MMKV.defaultMMKV().putBoolean("is_root_hint", true);
            }
        }
    }

    /**
     * Fetches remote string list; only a non-empty list replaces the stored one, and other results
     * and failures are ignored.
     */
    private void loadRemoteStrings() {
        ApiClient.getInstance().createService(HomeApi.class).getShareWords().enqueue(new HttpCallback<BaseEntity<List<String>>>() {
            @Override
            public void onSuc(BaseEntity<List<String>> data) {
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    UserState.setRemoteStrings(data.getData());
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<String>> data, int code) {
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<List<String>>> call, Throwable error, int id) {
            }
        });
    }

    /**
     * Initializes SDKs, then combines the start-ad and start-config requests and routes the result
     * into skin handling and handleStartData.
     */
    private void loadStartData() {
        AdUtil.INSTANCE.init();
        loadRemoteStrings();
        AppInitializer.INSTANCE.init(mContext);
        SdkInitializer.INSTANCE.init(mContext);
        ExpressionManager.getInstance().init();
        // A failed ad request becomes an empty list so the zip below still emits and startup
        // carries on without ads.
        Flowable<List<ModuleItemEntity>> startAdFlowable = ApiClient.getInstance().createRxService(HomeApi.class).getInitStartAd()
                .compose(RxThreads.transformer())
                .compose(RxSchedulers.transformer())
                .onErrorReturn(new Function<Throwable, List<ModuleItemEntity>>() {
                    @Override
                    public List<ModuleItemEntity> apply(Throwable throwable) throws Exception {
                        return new ArrayList<>();
                    }
                });
        // A failed config request becomes a NullInitStartEntity, keeping the zipped result
        // non-null.
        Flowable<InitStartEntity> startFlowable = ApiClient.getInstance().createRxService(HomeApi.class).getInitStart()
                .compose(RxThreads.transformer())
                .compose(RxSchedulers.transformer())
                .onErrorReturn(new Function<Throwable, InitStartEntity>() {
                    @Override
                    public InitStartEntity apply(Throwable throwable) throws Exception {
                        return new InitStartEntity.NullInitStartEntity();
                    }
                });

        // zip emits one StartMultiEntity once both requests have produced a value.
        Flowable<StartMultiEntity> multiFlowable = Flowable.zip(startAdFlowable, startFlowable, new BiFunction<List<ModuleItemEntity>, InitStartEntity, StartMultiEntity>() {
            @Override
            public StartMultiEntity apply(List<ModuleItemEntity> adList, InitStartEntity initStartEntity) throws Exception {
                return new StartMultiEntity(adList, initStartEntity);
            }
        });
        // Records the config fetch time before subscribing.
        MyApplication.mIsConfigFirstConfig = false;
        MyApplication.mConfigLastUpdateTime = System.currentTimeMillis();
        // If both values have not arrived within three seconds, the timeout fails the stream and
        // onFail sends the user to the main tab.
        multiFlowable
                .timeout(3L, TimeUnit.SECONDS)
                .subscribe(new RxSubscriber<StartMultiEntity>() {
                    @Override
                    public void onSuccess(StartMultiEntity startMultiEntity) {
                        LogUtil.log("multiFlowable-->onSuccess");
                        // The ad list is cached before it is serialized and passed on for display.
                        cacheStartAds(startMultiEntity.getAdListEntity());
                        String adString = JSON.toJSONString(startMultiEntity.getAdListEntity());
                        Dispatch dispatch = startMultiEntity.getInitStartEntity().getDispatch();

                        if (dispatch != null) {

                            // A dispatch time of "0" removes any skin package and reloads
                            // resources.
                            if ("0".equals(dispatch.getTime())) {
                                SkinApkManager.deleteApk(mContext);
                                ResourcesHelper.loadResource(mContext);
                            } else {

                                // When a download starts, returning skips the direct call so
                                // handleStartData runs only once, from the download callback.
                                if (isSkinUpdateNeeded(dispatch)) {
                                    downloadSkinAndJump(dispatch, adString);
                                    return;
                                }
                            }
                        }
                        handleStartData(adString);
                    }

                    @Override
                    public void onOtherRet(BaseEntity baseEntity, int code) {
                        jumpToMainOnError();
                    }

                    @Override
                    public void onFail(Throwable throwable, int id) {
                        LogUtil.log("multiFlowable-->onFail:" + throwable.getCause());
                        jumpToMainOnError();
                    }

                    @Override
                    public void onAfter() {

                    }
                });
        // These run right after subscribing, without waiting for the start data.
        deleteExpiredVideos(2);
        initSearchSetting();
    }

    /**
     * Applies the configured default font scale unless the user has already picked one.
     */
    private void applyFontScale() {
        if (!PreferenceHelper.getInstance().getBoolean("isUserEditFont", false)) {
            int fontScaleFlag = ConfigProvider.getInstance(mContext).getConfig().getOther_setting().getFont_size_flag();
            // Flags 0 to 3 step the scale by 0.08, e.g. flag 2 gives 1.16; any other value uses
            // 1.0.
            switch (fontScaleFlag) {
                case 0:
                    FontScaleUtil.setFontScale(1.0F);
                    break;
                case 1:
                    FontScaleUtil.setFontScale(1.08F);
                    break;
                case 2:
                    FontScaleUtil.setFontScale(1.16F);
                    break;
                case 3:
                    FontScaleUtil.setFontScale(1.24F);
                    break;
                default:
                    FontScaleUtil.setFontScale(1.0F);
                    break;
            }
        }
    }

    /**
     * Order matters: the first-run guide wins over everything, a config update skips ads, and only
     * otherwise are ads shown. The guide flag is saved before launching so the guide appears once.
     */
    private void handleStartData(String adString) {
        if (shouldShowGuide()) {
            PreferenceHelper.getInstance().putBoolean("has_show_guide", true);
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else if (needsConfigUpdate) {
            goToMainTab();
        } else {
            parseStartAds(adString);
        }
    }

    /**
     * Splits the start-ad JSON by item type: valid own ads go into a list for random choice, a
     * third-party item is kept as a fallback, and smart cloud items load their content
     * asynchronously. showRandomAd runs once here unless a smart item defers it to its callback.
     */
    private void parseStartAds(String adString) {
        final List<QfAdEntity> adList = new ArrayList<>();
        List<ModuleItemEntity> adsList;
        if (!TextUtils.isEmpty(adString)) {
            adsList = JSON.parseArray(adString, ModuleItemEntity.class);
        } else {
            adsList = null;
        }
        boolean noSmartAd = true;
        // With no items the logo is shown at once; showRandomAd then normally finds no ad and
        // keeps the logo.
        if (adsList != null && !adsList.isEmpty()) {
            for (ModuleItemEntity itemEntity : adsList) {
                switch (itemEntity.getType()) {
                    case 500:
                        QfAdEntity qfAdEntity = JsonUtil.parse(itemEntity.getData(), QfAdEntity.class);
                        if (qfAdEntity == null) {
                            break;
                        }

                        if (TimeUtil.isInTimeRange(qfAdEntity.getStart_at(), qfAdEntity.getExpire_at()) &&
                                qfAdEntity.getAttach() != null &&
                                qfAdEntity.getAttach().size() > 0 &&
                                qfAdEntity.getAttach().get(0) != null &&
                                !TextUtils.isEmpty(qfAdEntity.getAttach().get(0).getUrl())) {
                            adList.add(qfAdEntity);
                        }
                        break;
                    case 501:
                        // Each type 501 item overwrites the field, so the last one in the list is
                        // used.
                        gdtAdEntity = JsonUtil.parse(itemEntity.getData(), GdtAdEntity.class);
                        break;
                    case 510:
                        final SmartCloudAdEntity smartAd = JsonUtil.parse(itemEntity.getData(), SmartCloudAdEntity.class);
                        // Items with position_type 0 are skipped and leave noSmartAd unchanged.
                        if (smartAd == null || smartAd.getPosition_type() == 0) {
                            break;
                        }

                        // the ad content callback shows the ad instead
                        noSmartAd = false;

                        AdUtil.INSTANCE.loadAdContent(smartAd.getPosition_type(), 1, new AdUtil.AdContentListener() {
                            @Override
                            public void update(@NonNull AdContentEntity adContentEntity) {
                                // Content with img_show_type 0 is ignored; other content becomes a
                                // QfAdEntity marked content type 1, which showAd treats as a cloud
                                // image ad.
                                if (adContentEntity != null && adContentEntity.getImg_show_type() != 0) {
                                    smartAdEntity = AdUtil.INSTANCE.toQfAdEntity(smartAd, adContentEntity);
                                    if (smartAdEntity != null) {
                                        smartAdEntity.setAdContentType(1);
                                    }
                                }
                                showRandomAd(adList);
                            }

                            @Override
                            public void loadEmpty() {
                                // An empty smart-ad result also drops the third-party fallback, so
                                // without own ads the logo is shown.
                                gdtAdEntity = null;
                                showRandomAd(adList);
                            }

                            @Override
                            public void loadFail() {
                                showRandomAd(adList);
                            }
                        });
                        break;
                }
            }
        } else {
            logoLayout.setVisibility(View.VISIBLE);
        }

        if (noSmartAd) {
            showRandomAd(adList);
        }
    }

    /**
     * Picks what to show by priority: a random valid own ad, then a smart cloud ad with a non-zero
     * id, then the third-party splash when the open_gdt resource is true, and otherwise the logo.
     */
    private void showRandomAd(final List<QfAdEntity> adList) {
        Random random = new Random();
        // adEntity is not cleared when the list is empty, so an ad chosen by an earlier call stays
        // selected.
        if (adList.size() > 0) {
            adEntity = adList.get(random.nextInt(adList.size()));
        }
        if (adEntity != null) { //启动屏广告
            adContainer.setVisibility(View.VISIBLE);
            cloudAdImage.setVisibility(View.INVISIBLE);
            showAd(adEntity);
        } else if (smartAdEntity != null && smartAdEntity.getAd_id() != 0) {
            adContainer.setVisibility(View.INVISIBLE);
            cloudAdImage.setVisibility(View.VISIBLE);
            showAd(smartAdEntity);
        } else if (gdtAdEntity != null && ResourceUtils.getBoolean(R.bool.open_gdt)) {
            adContainer.setVisibility(View.VISIBLE);
            cloudAdImage.setVisibility(View.INVISIBLE);
            // A null ad hides the watch-ad strip while the third-party splash places it by its own
            // full_screen value.
            updateAdLayout(gdtAdEntity.getFull_screen() == 1, null);
            // The third-party timeout is in seconds, e.g. 5 gives 5000 ms; 0 keeps the 3000 ms
            // default.
            int gdtDuration = 3000;
            if (gdtAdEntity.getTimeout() != 0) {
                gdtDuration = gdtAdEntity.getTimeout() * 1000;
            }
            adTagText.setVisibility(View.GONE);
            adContainer.removeAllViews();
            // The skip button is hidden and passed to the display helper, which gets the
            // container, ids, listener and duration.
            passButton.setVisibility(View.INVISIBLE);
            GdtShowUtil.showGdtAd(StartActivity.this, adContainer, passButton, gdtAdEntity.getAndroid_media_id(), gdtAdEntity.getAndroid_ad_id(), new GdtAdListener() {
                @Override
                public void onADDismissed() {
                    onSplashReady();
                }

                @Override
                public void onADPresent() {

                }

                @Override
                public void onADTick(long millisUntilFinished) {
                    // Rounds to the nearest second with a floor of 1, e.g. 400 ms gives round(0.4)
                    // = 0, shown as 1s, and 2600 ms shows 3s.
                    int count = Math.max(1, Math.round((float) millisUntilFinished / 1000));
                    passButton.setText(String.format("跳过 %ds", count));
                }

                @Override
                public void onClick() {
                    AdStatUtil.reportClick(mContext, gdtAdEntity.getAd_type(), "1", gdtAdEntity.getAndroid_ad_id());
                    AdStatUtil.reportClickEvent(gdtAdEntity.getAndroid_ad_id(), "1", "");
                }

                @Override
                public void onClose() {

                }

                @Override
                public void onNoAD() {
                    // Both dismissal and no-ad go through onSplashReady so the jump respects the
                    // pause state.
                    onSplashReady();
                }
            }, gdtDuration);
        } else { // 展示logo
            // Logo only: a one-second countdown runs with the skip button hidden, and its finish
            // message moves things on.
            logoLayout.setVisibility(View.VISIBLE);
            adTagText.setVisibility(View.GONE);
            adDurationMs = 1000;
            startImage.setVisibility(View.INVISIBLE);
            passButton.setVisibility(View.GONE);
            startSkipCountdown();
        }
    }

    /**
     * Wires the skip button to cancel the countdown and go to the main tab, then starts a fresh
     * countdown of adDurationMs with one-second ticks.
     */
    private void startSkipCountdown() {
        passButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click guard stops a double tap from navigating twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (skipTimer != null) {
                    skipTimer.cancel();
                    skipTimer = null;
                }
                goToMainTab();
            }
        });
        // Any running countdown is cancelled first so two timers never update the label or finish
        // together.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        skipTimer = new SkipTimer(adDurationMs, 1000);
        skipTimer.start();
    }

    /**
     * Uses the old config: with no guide images the guide is never shown, otherwise it is shown
     * until has_show_guide is saved.
     */
    private boolean shouldShowGuide() {
        if (ConfigProvider.getInstance(mContext).getOldConfig().getBase_setting().getApp_guide_img().getStart_guide_normal().length == 0) {
            return false;
        }
        return !PreferenceHelper.getInstance().getBoolean("has_show_guide", false);
    }

    /**
     * Turns on analytics encryption and crash capture, enables push when the open_umeng_push
     * preference is true or unset, and sets the push agent's resource package name.
     */
    public void initUmengNotificaiton() {
        MobclickAgent.enableEncrypt(true);
        MobclickAgent.setCatchUncaughtExceptions(true);
        if (PreferenceHelper.getInstance().getBoolean("open_umeng_push", true)) {
            NotificationSettings.setPushEnabled(mContext, true);
        }
        NotificationSettings.getPushAgent(ActivityStack.getAppContext())
                .setResourcePackageName(ResourceUtils.getString(R.string.package_name));
    }

    private void bindViews() {
        // Screen width is computed only when not yet stored, so a stored value is reused.
        if (UserState.getScreenWidth() <= 0) {
            UserState.setScreenWidth(DensityUtil.getScreenWidth(mContext));
        }
        // setContentView must come before every findViewById below.
        setContentView(R.layout.activity_start);
        passButton = findViewById(R.id.btn_pass);
        voiceCheckBox = findViewById(R.id.cb_voice);
        logoImage = findViewById(R.id.img_logo);
        startImage = findViewById(R.id.img_start);
        adTagText = findViewById(R.id.tv_ad_tag);
        videoView = findViewById(R.id.videoView);
        adContainer = findViewById(R.id.fl_layout);
        cloudAdImage = findViewById(R.id.sdv_cloud_ad);
        watchAdText = findViewById(R.id.tv_watch_ad);
        watchAdLayout = findViewById(R.id.rl_watch_ad);
        watchAdLayout.setAutoRun(true);
        logoLayout = findViewById(R.id.rl_logo);

        // Font scale is applied after the views are bound.
        applyFontScale();
    }

    /**
     * Click handler for own ads: reports the click and opens the ad target, or goes to the main
     * tab when the account was removed.
     */
    private void setAdClickListener(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Reads the adEntity field at click time, not an argument; the value is turned
                // into a string before the emptiness test.
                if (!StringUtils2.isEmpty(adEntity.getDirect() + "")) {
                    // Both timers are cancelled first so neither navigates while the ad target
                    // opens.
                    if (skipTimer != null) {
                        skipTimer.cancel();
                        skipTimer = null;
                    }
                    if (jumpTimer != null) {
                        jumpTimer.cancel();
                        jumpTimer = null;
                    }
                    AdStatUtil.reportClick(mContext, adEntity.getAd_type(), "1", String.valueOf(adEntity.getAd_id()));
                    AdStatUtil.reportClickEvent(adEntity.getAd_id(), "1", adEntity.getName());
                    if (!accountRemoved) {
                        ActivityNavigator.openUrlOrMiniProgram(StartActivity.this, adEntity.getDirect(), null);
                        finish();
                    } else {
                        goToMainTab();
                    }
                }
            }
        });
    }

    /**
     * Shows an image ad through Glide with a fallback JumpTimer, while the video widgets are
     * hidden.
     */
    private void loadAdImage(QfAdEntity adEntity, ImageView adImage, boolean isCloudAd, int slotCount) {
        voiceCheckBox.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);

        // slotCount is passed as the timer's millisInFuture; 0 or less starts no fallback, so a
        // stalled load then waits for the skip countdown.
        if (slotCount > 0) {
            if (jumpTimer != null) {
                jumpTimer.cancel();
                jumpTimer = null;
            }
            jumpTimer = new JumpTimer(slotCount, 1000);
            jumpTimer.start();
        }
        // No load starts for a finishing or destroyed activity; the fallback timer was already
        // started above.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Transparent placeholder and error keep the background visible, the fade lasts 300 ms,
        // and the listener cancels the fallback timer on success or failure.
        com.bumptech.glide.Glide.with(adImage).load(Uri.parse("" + adEntity.getAttach().get(0).getUrl())).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(300))
                .error(R.color.transparent).placeholder(R.color.transparent).centerCrop()
                .listener(new AdImageLoadListener(adEntity, adImage, isCloudAd)).into(adImage);

    }

    /**
     * Lays out one chosen ad: badge, countdown length, watch-ad text, skip button, then either
     * video playback or image loading, click handling and the skip countdown.
     */
    private void showAd(final QfAdEntity qfAdEntity) {
        new StringBuilder().append("qfAdEntity: getTime_skip").append(qfAdEntity.getTime_skip()); //时间
        new StringBuilder().append("qfAdEntity:getShow_pass_type ").append(qfAdEntity.getShow_pass_type()); //跳转按钮
        new StringBuilder().append("qfAdEntity:getTime ").append(qfAdEntity.getTime()); //图片背景时间
        updateAdLayout(qfAdEntity.getFull_screen() == 1, qfAdEntity);

        if (qfAdEntity.getShow_ad() == 1) {
            adTagText.setVisibility(View.VISIBLE);
        } else {
            adTagText.setVisibility(View.GONE);
        }
        // Content type 1 ads use their own badge text; others show the fixed label.
        if (qfAdEntity.getAdContentType() == 1) {
            adTagText.setText(qfAdEntity.getTag_text());
        } else {
            adTagText.setText("广告");
        }

        int time = qfAdEntity.getTime();
        // A time of 0 falls back to a 3000 ms countdown.
        adDurationMs = time != 0 ? time : 3000;

        String mWatchAdButtonText = StringUtils2.isEmpty(qfAdEntity.getButton_tip()) ? "点击立刻观看" : qfAdEntity.getButton_tip();

        // Texts over 12 characters are cut to 12 plus "...", e.g. a 15-character tip becomes 15
        // characters: the first 12 and the dots.
        if (mWatchAdButtonText.length() > 12) {
            mWatchAdButtonText = mWatchAdButtonText.substring(0, 12) + "...";
        }


        //立即观看
        watchAdText.setText(mWatchAdButtonText);   //修改文字
        watchAdLayout.startLightning(); //动画

        final int slotCount = qfAdEntity.getTime_skip();

        //跳过按钮
        if (qfAdEntity.getShow_pass_type() == 0) {    //是否展示跳转按钮
            passButton.setVisibility(View.VISIBLE);
        } else {
            passButton.setVisibility(View.GONE);
        }
        // Attachment type 2 is played as video; any other type loads as an image.
        if (qfAdEntity.getAttach().get(0).getType() == 2) {
            startImage.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            voiceCheckBox.setVisibility(View.VISIBLE);

            // Player setup is skipped when playback has already started, so a repeat call does not
            // restart the video.
            if (videoView != null && videoState != IPlayer.started) {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(qfAdEntity.getAttach().get(0).getUrl());
                VideoPlayerManager playerManager = VideoPlayerManager.INSTANCE;
                playerManager.setupView(this, videoView, IPlayer.ScaleMode.SCALE_ASPECT_FIT, true);

                videoView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                    @Override
                    public void onStateChanged(int i) {
                        // Reaching prepared cancels the fallback timer, so a slow-starting video
                        // is not cut off once it is ready.
                        if (i == IPlayer.prepared && jumpTimer != null) {
                            jumpTimer.cancel();
                            jumpTimer = null;
                        }
                        videoState = i;
                    }
                });

                playerManager.playSource(urlSource);
                videoView.setMute(qfAdEntity.getIs_mute() == 1);

                // The voice box starts checked when the ad is not muted and afterwards toggles
                // mute directly.
                boolean voiceOn = qfAdEntity.getIs_mute() == 0;
                voiceCheckBox.setChecked(voiceOn);
                // Same fallback timer as for images, ended by the prepared state.
                if (slotCount > 0) {
                    if (jumpTimer != null) {
                        jumpTimer.cancel();
                        jumpTimer = null;
                    }
                    jumpTimer = new JumpTimer(slotCount, 1000);
                    jumpTimer.start();
                }
                voiceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
            final boolean isHtmlAd;
            final View clickView;
            // Content type 0 is an own image in the start image view; other types are cloud ads
            // shown in the cloud image view.
            if (qfAdEntity.getAdContentType() == 0) {
                isHtmlAd = false;
                startImage.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.VISIBLE);
                cloudAdImage.setVisibility(View.GONE);
            } else {
                isHtmlAd = true;
                startImage.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                cloudAdImage.setVisibility(View.VISIBLE);

                // Cloud ads take clicks on the watch-ad strip when click area is 1, otherwise on
                // the image, reporting through AdUtil.
                if (qfAdEntity.getStart_ad_click_area() == 1) {
                    clickView = watchAdLayout;
                } else {
                    clickView = cloudAdImage;
                }

                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdUtil.INSTANCE.onAdClick(qfAdEntity.getAd_id(), qfAdEntity.getAd_type(), 1);
                    }
                });
            }
            // Cloud ads load into the cloud image view and are resized to the drawable's ratio on
            // load.
            ImageView adImage = isHtmlAd ? cloudAdImage : startImage;

            loadAdImage(qfAdEntity, adImage, isHtmlAd, slotCount);
        }

        // Own ads with click area 1 take clicks on the watch-ad strip; otherwise the ad container
        // gets the click handler.
        if (qfAdEntity.getStart_ad_click_area() == 1 && qfAdEntity.getAdContentType() == 0) {
            setAdClickListener(watchAdLayout);
        } else {
            setAdClickListener(adContainer);
        }

        // The skip countdown starts for every ad shown here, whether image or video.
        startSkipCountdown();
    }

    /**
     * Leaves the splash: a deep link opens its target, otherwise MainTabActivity may start, and
     * the activity finishes in every case.
     */
    private void goToMainTab() {
        // Cancelled so the fallback timer cannot call this again after navigation.
        if (jumpTimer != null) {
            jumpTimer.cancel();
        }
        // Intent data with a host other than startapp is routed as a deep link instead of opening
        // the main tab.
        if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getHost() != null && !"startapp".equals(getIntent().getData().getHost())) {
            AppLinkRouter.openUrlWithBundle(mContext, getIntent().getData().toString(), false, null, true);
        } else {
            Intent intent = new Intent(this, MainTabActivity.class);
            // A stored push message is handed to the main tab once and then cleared.
            String pushMsg = PreferenceHelper.getInstance().getString("pushMsg", null);
            if (!TextUtils.isEmpty(pushMsg)) {
                intent.putExtra("pushMsg", pushMsg);
                PreferenceHelper.getInstance().putString("pushMsg", null);
            }
            // A config update restarts with CLEAR_TOP. A first open with no main tab uses
            // NEW_TASK. With openAgainAd set and a main tab already present nothing starts, so
            // finishing reveals it; other cases start plainly.
            if (needsConfigUpdate) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("restart", true);
                startActivity(intent);
            } else if (!openAgainAd && !ActivityStack.isActivityExist(MainTabActivity.class)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("account_removed", accountRemoved);
                startActivity(intent);
            } else if (!ActivityStack.isActivityExist(MainTabActivity.class) || !openAgainAd) {
                startActivity(intent);
            }
        }
        finishStart();
    }

    /**
     * Back is ignored so the splash cannot be left mid-countdown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismiss listeners are removed before dismissing so tearing down does not start the
        // consent flow.
        if (privacyDialog != null) {
            privacyDialog.setOnDismissListener(null);
            privacyDialog.dismiss();
        }
        if (adDialog != null) {
            adDialog.setOnDismissListener(null);
            adDialog.dismiss();
        }
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        if (watchAdLayout != null) {
            watchAdLayout.stopLightning();
        }
    }

    /**
     * A new intent while the splash is on top either switches to base function mode or replaces
     * the stored intent, so goToMainTab reads the new deep link and account flag.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if (UserState.isBaseFunctionMode) {
                startActivity(new Intent(mContext, BaseFunctionActivity.class));
                finish();
            } else {
                setIntent(intent);
                if (intent != null) {
                    accountRemoved = intent.getBooleanExtra("account_removed", false);
                } else {
                    if (skipTimer != null) {
                        skipTimer.cancel();
                        skipTimer = null;
                    }
                    skipTimer = new SkipTimer(adDurationMs, 1000);
                    skipTimer.start();
                }
            }
        } catch (Exception e) {
            // Any exception here closes the splash.
            finishStart();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logTag("onPause", "removeQfAdapterWithDivider runnable");
        // Clearing canJump defers navigation from onSplashReady until the next resume; a playing
        // video is paused.
        canJump = false;
        if (videoView.getVisibility() == View.VISIBLE) {
            if (videoState == IPlayer.started) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A consent flow still pending gets its dialog shown again if it is not showing.
        if (privacyDialogShown && privacyDialog != null && !privacyDialog.isShowing()) {
            privacyDialog.showDialog();
        }
        // Startup reruns after a stop because onStop cancelled both countdowns; it requires
        // consent and no pending dialog.
        if (wasStopped && !privacyDialogShown && SettingManager.loading) {
            initStartup();
        }
        // A splash that finished while paused navigates now; otherwise canJump becomes true so the
        // next onSplashReady navigates.
        if (canJump) {
            onSplashReady();
        }
        canJump = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A visible video that is not playing has its player view restored.
        if (videoView.getVisibility() == View.VISIBLE) {
            if (videoState != IPlayer.started) {
                VideoPlayerManager.INSTANCE.restoreView();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
        if (videoView.getVisibility() == View.VISIBLE) {
            // The player is released only once some state has been recorded, since -2 means none
            // yet.
            if (videoState != -2) {
                VideoPlayerManager.INSTANCE.release();
            }
        }
        // The countdowns are cancelled when stopped so they do not navigate while the app is in the
        // background.
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        if (jumpTimer != null) {
            jumpTimer.cancel();
            jumpTimer = null;
        }
        // A pending push message is dropped when the splash stops.
        PreferenceHelper.getInstance().putString("pushMsg", null);
    }

    /**
     * Glide listener that ends the load fallback timer on success or failure and sets the skip
     * button. showImage receives isCloudAd, so only cloud images are resized on load.
     */
    private class AdImageLoadListener implements RequestListener<Drawable> {
        private QfAdEntity adEntity;
        private boolean showImage;
        private ImageView targetView;

        public AdImageLoadListener(QfAdEntity adEntity, ImageView targetView, boolean showImage) {
            this.adEntity = adEntity;
            this.showImage = showImage;
            this.targetView = targetView;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
            if (jumpTimer != null) {
                jumpTimer.cancel();
                jumpTimer = null;
            }
            // Returning false lets Glide apply the error drawable itself.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (jumpTimer != null) {
                jumpTimer.cancel();
                jumpTimer = null;
            }
            // The skip button follows show_pass_type again once the image is ready: 0 shows it,
            // anything else hides it.
            if (adEntity.getShow_pass_type() == 0) {    //是否展示跳转按钮
                passButton.setVisibility(View.VISIBLE);
            } else {
                passButton.setVisibility(View.GONE);
            }
            if (showImage) {
                sizeImageView(targetView, resource);
            }
            return false;
        }
    }

}
