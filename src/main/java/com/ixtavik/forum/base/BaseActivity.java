/*
 * A shared base for the app's activities that sets up the skin, theme, status bar and screen
 * density, stacks overlay views over the content, and tracks whether the app left and came back to
 * the foreground. onCreate runs the subclass's setAppTheme and init hooks, then addExtraView
 * re-adds the loading view, debug view and night mask above whatever init placed. onStop and
 * onResume use isActive and isBackgrounded to detect a return from the background. On that return,
 * onResume checks the clipboard for a share phrase and, when the interval rules allow, fetches a
 * global ad feed and shows a dialog. Helpers cover toolbars, swipe-back, the soft keyboard, root
 * fragments and day/night transition animations.
 */
package com.ixtavik.forum.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.GuideActivity;
import com.ixtavik.forum.activity.StartActivity;
import com.ixtavik.forum.activity.live.StartLiveActivity;
import com.ixtavik.forum.entity.CheckShareWordEntity;
import com.ixtavik.forum.util.AdJumpUtil;
import com.ixtavik.forum.util.AppStatus;
import com.ixtavik.forum.util.OverlayUtil;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import app.share.dialog.GlobalAdDialog;
import com.ixtavik.forum.wedgit.DebugView;
import app.share.dialog.ShareWordDialog;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.util.AdStateUtil;
import com.qianfanyun.base.util.AutoSizeUtil;
import com.qianfanyun.base.util.CloudAdUtil;
import com.qianfanyun.base.util.DeviceUtil;
import com.qianfanyun.base.util.GdtUtil;
import com.qianfanyun.base.util.ResourceUtil;
import com.qianfanyun.base.util.TrackUtil;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.SkinFactory;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.wangjing.utilslibrary.ActivityUtil;
import com.wangjing.utilslibrary.ClipboardUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ReleaseUtil;
import com.wangjing.utilslibrary.SettingUtil;
import com.wangjing.utilslibrary.StringUtil;

import debug.DebugFunction;

import task.TimeUtil;

import prefs.PreferenceHelper;

import switchlayout.SwitchLayoutCallback;
import switchlayout.SwitchUtil;

import app.settings.AppConfig;
import app.settings.UserState;
import app.setting.SettingManager;

import session.UserManager;

import http.HttpCallback;

import trace.TraceManager;

import statusbar.StatusBarUtil;

import launch.LaunchTracker;

import observer.ObserverManager;

import retrofit2.Call;

import reminder.ReminderUtil;

import moduleapi.ModuleService;

import app.api2.MiscApi;

import eventobserver.EventObserver;

import net.ApiClient;

import json.JsonUtil;

import java.util.Date;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * Subclasses supply setAppTheme, which runs before the window is created, and init, which runs
 * once theming is done and normally sets the content view. The base class also registers itself
 * with ObserverManager only while started.
 */
public abstract class BaseActivity extends AppCompatActivity implements SwitchLayoutCallback, EventObserver {
    /**
     * This is assigned again in onCreate. Toasts, dialogs, click handlers and ad jumps use it as
     * their context.
     */
    public Context mContext = this;
    /**
     * This is created once in initExtraViews, and only when mIsAddLoadingView is true. It appears
     * on screen only after addExtraView adds it to the content frame.
     */
    public LoadingView mLoadingView;
    /**
     * This exists only when DebugView.isDebugEnabled() is true and this activity is not
     * StartActivity. addDebugFunction does nothing while it is null.
     */
    private DebugView debugView;
    public MyApplication myApplication;
    public int primary;
    /**
     * The day and night image layers are built on the first showDayAnimator or showNightAnimator
     * call and then reused. onDestroy clears their animations only while they are visible.
     */
    private FrameLayout dayView;
    private FrameLayout nightView;
    /**
     * This full-screen mask is added last by addExtraView, so it covers the content and the other
     * overlays. Its colour comes from setNightFrame: black20 for night, transparent for day. It
     * stays null in StartActivity and GuideActivity, and the day/night animators need it to be
     * non-null.
     */
    public View nightFrameLayout;
    /**
     * One dialog is created the first time a share-word check succeeds with data, and it is
     * rebound on each later success.
     */
    private ShareWordDialog checkShareWordDialog;
    /**
     * 是否是深色的状态栏
     */
    private boolean mIsStatusBarDark = true;
    /**
     * 是否透明的状态栏
     */
    private boolean mIsTransparencyBar = true;
    /**
     * initExtraViews reads this flag, so it must be set before the first setContentView. Clearing
     * it afterwards does not remove a loading view that already exists.
     */
    private boolean mIsAddLoadingView = true;

    public int secondary;

    /**
     * setSlidrCanBackIsGoMain writes this field. The swipe listener reads it at swipe time, so a
     * later write changes what the next full swipe does.
     */
    private boolean isGotoMain = false;

    /**
     * onCreateView reads this flag for every view it inflates. Changing it affects only views
     * inflated afterwards.
     */
    private boolean mIsUseAutoSize = true;

    //  是否处于前台, 程序由后台唤醒, 则为true.
    public boolean isActive = true;
    // 是否后台苏醒
    public boolean isBackgrounded = false;
    /**
     * This is fetched lazily and shared by the two keyboard helpers.
     */
    private InputMethodManager manager = null;

    @Override
    public void setEnterSwichLayout() {
    }

    /**
     * This runs inside onCreate after the theme and status bar are set and before addExtraView. If
     * it calls setContentView, the overlays it creates are added above that content right after it
     * returns.
     */
    public abstract void init(Bundle savedInstanceState);

    /**
     * This runs before super.onCreate, so any theme set here applies to the window. It is also the
     * earliest hook where setStatusBarIconDark or setTransparencyBar still affect the status bar.
     */
    public abstract void setAppTheme();

    /**
     * 设置状态栏图标为深色
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate. LayoutInflater accepts only one factory, and
        // AppCompat installs its own during onCreate when none is set. If the skin factory came
        // later, views would not be routed through it.
        LayoutInflater.from(this).setFactory2(new SkinFactory(this));
        setAppTheme();
        super.onCreate(savedInstanceState);

        ResourceUtil.updateResources(getResources());

        // The two status-bar flags are read only here, so their setters must run earlier. On a ROM
        // that DeviceUtil.isSpecialRom flags, the status bar is set to light whatever
        // mIsStatusBarDark says.
        if (mIsTransparencyBar) {
            StatusBarUtil.setTranslucent(this);
            if (DeviceUtil.isSpecialRom()) {
                StatusBarUtil.setLightStatusBar(this);
            } else {
                if (mIsStatusBarDark) {
                    StatusBarUtil.setDarkStatusBar(this);
                } else {
                    StatusBarUtil.setLightStatusBar(this);
                }
            }
        }
        myApplication = (MyApplication) getApplicationContext();
        mContext = this;
        // Subclass setup runs here, after theming and before the overlays are restacked.
        init(savedInstanceState);
        // SettingManager.loading also gates the share SDK calls in onDestroy and onActivityResult,
        // the foreground check and the clipboard check.
        if (SettingManager.loading) {
            PushAgent.getInstance(mContext).onAppStart();
        }
        // This runs after init so the loading, debug and night overlays end up above whatever init
        // placed in the content frame.
        addExtraView();

        // The trace uses the "pagettitle" query parameter of a VIEW intent. It is recorded as ""
        // when there is none, and the same record is made again in onDestroy.
        TraceManager.getInstance().record(String.valueOf(UserManager.getInstance().getUserId()), "",
                getValueFromScheme("pagettitle"), "", "0");
    }

    /**
     * 给自定义属性view设置AutoSize
     */
    @Nullable
    @Override
    public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // This is called for every inflated view. AutoSize is re-applied only while the display
        // density still equals the initial unadapted density. For example, if the initial density
        // is 3.0 and adaptation changed it, later inflations skip this block; if it is back at
        // 3.0, the adaptation runs again.
        if (mIsUseAutoSize) {
            float noAutoDensity = AutoSizeConfig.getInstance().getInitDensity();
            if (getResources().getDisplayMetrics().density == noAutoDensity) {
                AutoSizeUtil.init();
                AutoSizeUtil.adapt(this);
                AutoSize.autoConvertDensityOfGlobal(this);
            }
        }

        ResourceUtil.updateResources(context.getResources());
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // ActivityUtil.removeActivity takes this activity out of the tracked stack, and that stack
        // is what finishAndGoToMain counts.
        SwitchUtil.release();
        if (SettingManager.loading) {
            UMShareAPI.get(this).release();
        }
        super.onDestroy();
        if (dayView != null && dayView.getVisibility() == View.VISIBLE) {
            dayView.clearAnimation();
        }
        if (nightView != null && nightView.getVisibility() == View.VISIBLE) {
            nightView.clearAnimation();
        }
        ReleaseUtil.releaseCache(ActivityUtil.getApp());
        ReleaseUtil.releaseMemory(ActivityUtil.getApp());

        ActivityUtil.removeActivity(this);

        TraceManager.getInstance().record(String.valueOf(UserManager.getInstance().getUserId()), "",
                getValueFromScheme("pagettitle"), "", "0");
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // This does nothing when no view has focus. Any failure is printed, never thrown.
        try {
            if (manager == null) {
                manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focus is requested first because showSoftInput acts on the view that has focus. Exceptions
     * are printed, not thrown.
     */
    public void showSoftKeyBoard(@NonNull View view) {
        try {
            if (manager == null) {
                manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (manager != null) {
                view.requestFocus();
                manager.showSoftInput(view, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // In base-function mode, onResume returns early. The resume counter, the launch marker,
        // foreground tracking, the clipboard check, the global ad and the reminder are all
        // skipped.
        if (UserState.isBaseFunctionMode) {
            return;
        }

        AppStatus.resumeCount = 0;
        LaunchTracker.Companion.markResume();
        // isActive is false only after an onStop found the app out of the foreground. This first
        // resume afterwards sets isBackgrounded, which checkClip requires, and onPause clears it
        // again.
        if (!isActive) {
            isActive = true;
            isBackgrounded = true;
            LogUtil.info("BaseActivity", "程序从后台唤醒,处于前台了");
        }
        // The check is posted to the decor view so it runs on a later pass of the main loop.
        // Exceptions are caught so a clipboard failure cannot break onResume.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                try {
                    checkClip();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // AdStateUtil's loading flag stops a second fetch from starting while one is pending. It
        // is set here and cleared in setGlobalAd's onAfter, and the fetch is delayed by 1500 ms.
        if (shouldShowGlobalAd() && !AdStateUtil.isLoading()) {
            AdStateUtil.setLoading(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setGlobalAd();
                }
            }, 1500);
        }
        // The reminder starts unless the top activity is StartLiveActivity.
        Activity topActivity = ActivityUtil.getTopActivity();
        if (!(topActivity instanceof StartLiveActivity)) {
            ReminderUtil.Companion.start(mContext);
        }
    }

    /**
     * This returns false whenever SettingManager.loading is false, so in that state every onStop
     * marks the app inactive. Otherwise it returns true only if a process named exactly like the
     * package has foreground importance. A null process list counts as not foreground.
     */
    public boolean isAppOnForeground() {
        if (!SettingManager.loading) {
            return false;
        }
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop limit event delivery to the started
        // period.
        ObserverManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Moving between this app's own activities keeps its process in the foreground, so
        // isActive stays true. Leaving the app makes the check fail and marks the activity
        // inactive.
        if (!isAppOnForeground()) {
            isActive = false;
            LogUtil.info("BaseActivity", "程序进入后台");
        }
        ObserverManager.getInstance().unregister(this);
    }

    @Override
    public void setExitSwichLayout() {
        try {
            SwitchUtil.setExitSwitch(this, true, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing this flag means only the first resume after returning from the background
        // triggers the clipboard check.
        isBackgrounded = false;
    }

    /**
     * 设置Activity滑动返回
     */
    public void setSlideBack() {
        // The panel takes a 10 dp edge on both sides, each showing the back icon. A full swipe
        // closes the panel and calls onBackPressed, which here just finishes the activity.
        SwipePanel panel = new SwipePanel(this);
        panel.setLeftEdgeSize(DensityUtil.dp2px(this, 10.0f));
        panel.setLeftDrawable(R.mipmap.base_back);
        panel.setRightEdgeSize(DensityUtil.dp2px(this, 10.0f));
        panel.setRightDrawable(R.mipmap.base_back);
        panel.attachTo(this.findViewById(android.R.id.content));
        panel.setOnFullSwipeListener(new SwipePanel.SwipeListener() {
            @Override
            public void onFullSwipe(SwipePanel swipePanel, int direction) {
                swipePanel.close(true);
                onBackPressed();
            }
        });

    }

    /**
     * 设置Activity滑动返回带监听
     */
    public void setSlideBack(SwipePanel.SwipeListener listener) {
        // This is the same panel, but the caller's listener replaces the default, so that listener
        // must close the panel and navigate itself.
        SwipePanel panel = new SwipePanel(this);
        panel.setLeftEdgeSize(DensityUtil.dp2px(this, 10.0f));
        panel.setLeftDrawable(R.mipmap.base_back);
        panel.setRightEdgeSize(DensityUtil.dp2px(this, 10.0f));
        panel.setRightDrawable(R.mipmap.base_back);
        panel.attachTo(this.findViewById(android.R.id.content));
        panel.setOnFullSwipeListener(listener);

    }

    /**
     * 获得当前运行的activity
     */
    public String getRunningActivityName() {
        // This returns the class name of the top activity in the first task that
        // getRunningTasks(1) reports.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
    }

    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 根据scheme获取参数value
     *
     * @param key 参数名称
     */
    public String getValueFromScheme(String key) {
        // The result is "" unless the intent action is VIEW and its data URI carries a non-empty
        // value for key. For example, a URI ending in "?title=Hello" gives "Hello" for "title" and
        // "" for "pagettitle". Exceptions also give "".
        String value = "";
        try {
            if (getIntent() != null && !TextUtils.isEmpty(getIntent().getAction())) {
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        String queryParameter = uri.getQueryParameter(key);
                        if (!TextUtils.isEmpty(queryParameter)) {
                            value = queryParameter;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * This only takes effect if called before onCreate reaches the status-bar block, for example
     * from setAppTheme.
     */
    public void setStatusBarIconDark(boolean isStatusBarDark) {
        mIsStatusBarDark = isStatusBarDark;
    }

    public void setTransparencyBar(boolean isTransparencyBar) {
        mIsTransparencyBar = isTransparencyBar;
    }

    /**
     * The title and back area are shown only if the toolbar's layout has those ids. Back hides the
     * keyboard first, then calls onBackPressed.
     */
    public void setBaseBackToolbar(Toolbar toolbar, String title) {
        toolbar.setContentInsetsAbsolute(0, 0);
        TextView tvTitle = toolbar.findViewById(R.id.tv_toolbar_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        View rlFinish = toolbar.findViewById(R.id.rl_finish);
        if (rlFinish != null) {
            rlFinish.setVisibility(View.VISIBLE);
            rlFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftKeyboard();
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Unlike the two-argument version, back here does not hide the keyboard. It either finishes
     * the activity directly or goes through finishAndGoToMain.
     */
    public void setBaseBackToolbar(Toolbar toolbar, String title, boolean isFinishToMain) {
        toolbar.setContentInsetsAbsolute(0, 0);
        TextView tvTitle = toolbar.findViewById(R.id.tv_toolbar_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        View rlFinish = toolbar.findViewById(R.id.rl_finish);
        if (rlFinish != null) {
            rlFinish.setVisibility(View.VISIBLE);
            rlFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFinishToMain) {
                        finishAndGoToMain();
                    } else {
                        finish();
                    }

                }
            });
        }
    }

    /**
     * 进应用首页
     */
    public void finishAndGoToMain() {
        // The main tab screen is opened only when this is the last tracked activity, so closing
        // the only screen lands on the main tabs instead of leaving the app. With two or more
        // tracked activities it simply finishes.
        if (ActivityUtil.getActivityCount() == 1) {
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * The flag is stored in a field rather than captured, so a later call changes what the
     * existing listener does.
     */
    public void setSlidrCanBackIsGoMain(boolean isGotoMain, int type) {
        this.isGotoMain = isGotoMain;
        setSlideBack(new SwipePanel.SwipeListener() {
            @Override
            public void onFullSwipe(SwipePanel swipePanel, int direction) {
                swipePanel.close(true);
                if (BaseActivity.this.isGotoMain) {
                    finishAndGoToMain();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * The container id is stored in the fragment's arguments under "fragmentation_arg_container",
     * and a Bundle is created if the fragment had none. This happens before the transaction, while
     * arguments can still be set.
     */
    private void bindContainerId(int containerId, BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        arguments.putInt("fragmentation_arg_container", containerId);
    }

    /**
     * Whatever is in containerId is replaced. The call returns silently once the FragmentManager
     * is destroyed. commit is asynchronous and throws if called after state has been saved.
     */
    public void loadRootFragment(@IdRes int containerId, BaseFragment fragment) {
        bindContainerId(containerId, fragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment.setUserVisibleHint(true);
        transaction.replace(containerId, fragment);
        transaction.commit();
    }

    @Override
    public void finish() {
        // When the launching intent had the boolean extra "animate" set to true, the exit slides
        // out toward the top. The check comes after super.finish so it overrides the default
        // transition.
        super.finish();
        Intent intent = getIntent();
        boolean animate = intent.getBooleanExtra("animate", false);
        if (animate)
            overridePendingTransition(R.anim.anim_empty, R.anim.slide_out_top);
    }

    /**
     * 设置白天和黑夜
     */
    public void showDayAnimator() {
        // The day image fades in over one second while the mask's alpha falls from 1 to 0. Then
        // the image fades out over another second, and finally the image is hidden and the mask
        // made transparent. The mask's alpha ends at 0, and only showNightAnimator raises it back
        // to 1.
        if (dayView == null) {
            dayView = new FrameLayout(this);
            dayView.setBackgroundResource(R.mipmap.bg_style_day);
            FrameLayout contentFrameLayout = findViewById(android.R.id.content);
            // The layer is appended after the overlays, so it draws above the night mask while it
            // is visible.
            contentFrameLayout.addView(dayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dayView.setVisibility(View.VISIBLE);
        final ValueAnimator outAlphaAnimator = ObjectAnimator.ofFloat(dayView, "alpha", 0.0f, 1.0f);//白天太阳升起
        outAlphaAnimator.setDuration(1000);
        outAlphaAnimator.start();

        ValueAnimator blackAlphaAnimator = ObjectAnimator.ofFloat(nightFrameLayout, "alpha", 1.0f, 0.0f);//黑色遮罩透明度减低
        blackAlphaAnimator.setDuration(1000);
        blackAlphaAnimator.start();

        nightFrameLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black20));
        // The listener is added after start(), but the end callback still arrives later on the
        // same thread, so it is not missed.
        outAlphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                final ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(dayView, "alpha", 1.0f, 0.0f);//白天太阳升起动画
                alphaAnimator.setDuration(1000);
                alphaAnimator.start();
                alphaAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            dayView.setVisibility(View.GONE);
                            nightFrameLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public void showNightAnimator() {
        // The night image fades in over one second. When that ends, the image fades out over a
        // second while the mask's alpha rises from 0 to 1 on a black20 background, and the image
        // is hidden at the end. This reverses the mask state that showDayAnimator leaves.
        if (nightView == null) {
            nightView = new FrameLayout(this);
            nightView.setBackgroundResource(R.mipmap.bg_style_night);
            FrameLayout contentFrameLayout = findViewById(android.R.id.content);
            contentFrameLayout.addView(nightView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        nightView.setVisibility(View.VISIBLE);
        final ValueAnimator outAlphaAnimator = ObjectAnimator.ofFloat(nightView, "alpha", 0.0f, 1.0f);//黑夜月亮升起
        outAlphaAnimator.setDuration(1000);
        outAlphaAnimator.start();
        outAlphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    final ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(nightView, "alpha", 1.0f, 0.0f);//黑夜月亮升起动画
                    alphaAnimator.setDuration(1000);
                    alphaAnimator.start();
                    alphaAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            nightView.setVisibility(View.GONE);
                        }
                    });

                    ValueAnimator blackAlphaAnimator = ObjectAnimator.ofFloat(nightFrameLayout, "alpha", 0.0f, 1.0f);//黑色遮罩透明度增加
                    blackAlphaAnimator.setDuration(1000);
                    blackAlphaAnimator.start();
                    nightFrameLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black20));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置日间模式和夜间模式
     */
    public void setNightFrame() {
        // Only the mask's background colour changes here; its alpha is left as the animators last
        // set it. A missing "isShowNight" preference means day, so the mask is transparent.
        boolean isShowNight = PreferenceHelper.getInstance().getBoolean("isShowNight", false);
        if (isShowNight) {
            nightFrameLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black20));
        } else {
            nightFrameLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        }
    }

    public void setActivityTheme() {
        // The theme and primary are set only when "shared_key_nowtheme" is 0 or missing. Any other
        // stored value leaves both unchanged.
        if (PreferenceHelper.getInstance().getInt("shared_key_nowtheme", 0) == 0) {
            setTheme(R.style.AppTheme);
            primary = ContextCompat.getColor(this, R.color.color_traneeeeee);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the share SDK only while SettingManager.loading is true.
        if (SettingManager.loading) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 65535) {
            LogUtil.error("BaseActivity", "requestCode===>" + requestCode);
            // For request code 65535, OverlayUtil.show(2006) runs only on API 23 or later with
            // overlay permission granted. Below API 23 the condition fails, so the toast is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                OverlayUtil.show(2006);
            } else { // 权限没有开启
                Toast.makeText(this, "悬浮框权限未开启", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 添加额外视图
     */
    public void addExtraView() {
        // Each overlay is removed and then re-added, which moves it to the top without adding a
        // duplicate. The final order is loading view, debug view, then the night mask on top. The
        // mask's colour is refreshed just before it is re-added. The method does nothing if the
        // content frame is missing.
        FrameLayout rootLayout = findViewById(android.R.id.content);
        if (rootLayout == null) {
            return;
        }
        if (mLoadingView != null) {
            rootLayout.removeView(mLoadingView);
            rootLayout.addView(mLoadingView);
        }
        if (debugView != null) {
            rootLayout.removeView(debugView);
            rootLayout.addView(debugView);
        }
        if (nightFrameLayout != null) {
            setNightFrame();
            rootLayout.removeView(nightFrameLayout);
            rootLayout.addView(nightFrameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

    /**
     * 是否在Activity的onCreate方法中添加LoadingView,默认添加
     */
    public void setIsShowLoadingView(boolean value) {
        // This must be called before the first setContentView, because initExtraViews reads the
        // flag only when it creates the view.
        mIsAddLoadingView = value;
    }

    /**
     * 是否使用AutoSize
     */
    public void setUseAutoSize(boolean useAutoSize) {
        // Only views inflated after this call are affected, so set it before setContentView.
        mIsUseAutoSize = useAutoSize;
    }

    private void checkShareWord(String content) {
        // The clipboard is cleared before the request so the same text is not checked again on the
        // next return. The dialog is bound only when a success response has non-null data, and
        // failures are ignored.
        ClipboardUtil.clear(this);
        ApiClient.getInstance().createService(MiscApi.class)
                .checkShareWord(content)
                .enqueue(new HttpCallback<BaseEntity<CheckShareWordEntity.DataBean>>() {
                    @Override
                    public void onSuc(BaseEntity<CheckShareWordEntity.DataBean> data) {
                        if (data.getData() != null) {
                            if (checkShareWordDialog == null) {
                                checkShareWordDialog = new ShareWordDialog(mContext);
                            }
                            checkShareWordDialog.bindEntity(data);
                        }
                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<CheckShareWordEntity.DataBean>> call, Throwable cause, int errCode) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<CheckShareWordEntity.DataBean> data, int errCode) {

                    }
                });
    }

    /**
     * This returns true when a share-word request was sent. It returns false in StartActivity and
     * GuideActivity, when the activity was not just brought back from the background, when
     * SettingManager.loading is false, or when the clipboard is empty. The caller ignores the
     * return value.
     */
    private boolean checkClip() {
        if (this instanceof StartActivity || this instanceof GuideActivity) {
            return false;
        }

        if (!isBackgrounded) {
            return false;
        }
        if (!SettingManager.loading) {
            return false;
        }

        String content = ClipboardUtil.getClipText(this);
        if (!StringUtil.isEmpty(content)) {
            // Remote phrases are tried first, and the first one contained in the clip sends the
            // request. An empty list falls through to the local phrase.
            for (String word : UserState.remoteStrings) {
                if (content.contains(word)) {
                    checkShareWord(content);
                    return true;
                }
            }
            if (SettingUtil.getString(R.string.debug).equals("true")
                    || SettingUtil.getString(R.string.package_name).equals("com.example.forum")) {
            }
            LogUtil.error("checkClip", "BaseSettingUtils中的口令为空，使用本地口令验证");

            // The local phrase is the clip_verify format filled with app_name. The clip only has
            // to contain it, not equal it.
            String localVerify = String.format(getString(R.string.clip_verify), getResources().getString(R.string.app_name));
            if (content.contains(localVerify)) {
                checkShareWord(content);
                return true;
            } else {
                LogUtil.error("checkClip", "口令和本地口令不匹配\n复制的口令=》" + content + "\n本地的验证口令=》" + localVerify);
            }

            if (SettingUtil.getString(R.string.debug).equals("true")
                    || SettingUtil.getString(R.string.package_name).equals("com.example.forum")) {
            }
        }
        return false;
    }

    /**
     * 记录最新时间开屏的时间
     */
    private void recordGlobalLastOpenTime() {
        // The current epoch milliseconds are stored under "newfirstOpenDate", which
        // shouldShowGlobalAd compares against. The call is made from onAfter.
        Long date = new Date().getTime();
        PreferenceHelper.getInstance().putLong("newfirstOpenDate", date);
    }

    /**
     * 加载全局广告数据
     */
    private synchronized void setGlobalAd() {
        // Each item in the feed is handled by its type. Type 500 keeps an ad that has a first
        // attachment and passes TimeUtil.isInPeriod. Type 501 keeps an entity whose two ids are
        // both non-empty. Type 510 starts an asynchronous cloud load and hands the display off to
        // its callbacks. Later items of the same type overwrite earlier ones. The three fields are
        // not cleared between fetches, so values from an earlier fetch on this activity stay
        // candidates.
        ApiClient.getInstance()
                .createService(ModuleService.class)
                .get()
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                        try {
                            if (data.getData() != null && data.getData().getFeed() != null && data.getData().getFeed().size() > 0) {
                                boolean isLoadSmartAd = false;
                                for (ModuleItemEntity item : data.getData().getFeed()) {
                                    if (item == null) {
                                        continue;
                                    }
                                    switch (item.getType()) {
                                        case 500:
                                            QfAdEntity ad = JsonUtil.fromJson(item.getData(), QfAdEntity.class);
                                            if (ad == null || ad.getAttach() == null || ad.getAttach().size() <= 0 || ad.getAttach().get(0) == null) {

                                            } else {
                                                if (TimeUtil.isInPeriod(ad.getStart_at(), ad.getExpire_at())) {
                                                    qfAdEntity = ad;
                                                }
                                            }
                                            break;
                                        case 501:
                                            GdtAdEntity gdtAd = JsonUtil.fromJson(item.getData(), GdtAdEntity.class);
                                            if (gdtAd != null && !TextUtils.isEmpty(gdtAd.getAndroid_ad_id()) && !TextUtils.isEmpty(gdtAd.getAndroid_media_id())) {
                                                gdtEntity = gdtAd;
                                            }
                                            break;
                                        case 510:
                                            isLoadSmartAd = true;
                                            SmartCloudAdEntity cloudAd = JsonUtil.fromJson(item.getData(), SmartCloudAdEntity.class);
                                            // isLoadSmartAd is already true at this point, so a
                                            // 510 item with position_type 0 means setAdContent is
                                            // not called at all for this fetch.
                                            if (cloudAd == null || cloudAd.getPosition_type() == 0) {
                                                break;
                                            }
                                            CloudAdUtil.Companion.loadAd(cloudAd.getPosition_type(), 1, new CloudAdUtil.AdLoadCallback() {
                                                @Override
                                                public void loadFail() {

                                                }

                                                @Override
                                                public void loadEmpty() {
                                                    // On an empty cloud result the other entity is
                                                    // dropped, and any stored type-500 ad is still
                                                    // offered. A load failure shows nothing.
                                                    gdtEntity = null;
                                                    setAdContent(qfAdEntity, cloudAdEntity, gdtEntity);
                                                }

                                                @Override
                                                public void update(@Nullable AdContentEntity contentEntity) {
                                                    // A cloud ad is built only when the content is
                                                    // non-null and has a non-zero img_show_type. Marking
                                                    // it with content type 1 makes showGlobalDialog
                                                    // report its clicks through CloudAdUtil.
                                                    if (contentEntity == null || contentEntity.getImg_show_type() == 0) {

                                                    } else {
                                                        cloudAdEntity = CloudAdUtil.Companion.buildCloudAd(cloudAd, contentEntity);
                                                        if (cloudAdEntity != null) {
                                                            cloudAdEntity.setAdContentType(1);
                                                        }
                                                        if (cloudAdEntity != null) {
                                                            setAdContent(qfAdEntity, cloudAdEntity, gdtEntity);
                                                        }
                                                    }
                                                }
                                            });
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // Without a 510 item, the display happens right after the loop
                                // instead of in a cloud callback.
                                if (!isLoadSmartAd) {
                                    setAdContent(qfAdEntity, cloudAdEntity, gdtEntity);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter() {
                        // The loading flag is reset and the time recorded here, so the next
                        // onResume can run the interval check again.
                        AdStateUtil.setLoading(false);
                        recordGlobalLastOpenTime();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable cause, int errCode) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int errCode) {

                    }
                });
    }

    /**
     * These are the candidates filled by setGlobalAd and passed to setAdContent. cloudAdEntity is
     * also replaced from the cloud callback.
     */
    public QfAdEntity qfAdEntity = null;
    public QfAdEntity cloudAdEntity = null;
    public GdtAdEntity gdtEntity = null;

    //  广点通广告弹窗 设置：
    public void setAdContent(QfAdEntity qfAdEntity, QfAdEntity cloudAdEntity, GdtAdEntity gdtEntity) {
        // The priority is: first-party ad with a non-empty first attachment URL, then cloud ad,
        // then the other entity. Because of the else-if chain, a first-party ad with attachments
        // but an empty URL shows nothing, even when a valid cloud ad exists.
        if (qfAdEntity != null && qfAdEntity.getAttach() != null && qfAdEntity.getAttach().size() > 0) {
            CommonAttachEntity commonAttachEntity = (CommonAttachEntity) qfAdEntity.getAttach().get(0);
            if (!StringUtil.isEmpty(commonAttachEntity.getUrl())) {
                showGlobalDialog(qfAdEntity);
            }
        } else if (cloudAdEntity != null && cloudAdEntity.getAttach() != null && cloudAdEntity.getAttach().size() > 0) {
            CommonAttachEntity commonAttachEntity = (CommonAttachEntity) cloudAdEntity.getAttach().get(0);
            if (!StringUtil.isEmpty(commonAttachEntity.getUrl())) {
                showGlobalDialog(cloudAdEntity);
            }
        } else if (gdtEntity != null) {
            GdtUtil.showAd(this, gdtEntity);
        }
    }

    /**
     * The dialog is built on the current top activity, which may differ from this one, and sized
     * from the attachment's width and height. A click on the image jumps to the ad's target and
     * then dismisses the dialog. Click reporting goes through TrackUtil only for content type 0
     * with a non-zero ad_id, and through CloudAdUtil for any other content type.
     */
    private void showGlobalDialog(QfAdEntity entity) {
        CommonAttachEntity commonAttachEntity = (CommonAttachEntity) entity.getAttach().get(0);
        GlobalAdDialog dialog = new GlobalAdDialog(ActivityUtil.getTopActivity(), commonAttachEntity.getWidth(), commonAttachEntity.getHeight());
        dialog.bindAd(commonAttachEntity.getUrl(), entity);
        dialog.getCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getAdImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdJumpUtil.jump(mContext, entity.getDirect(), 0);
                if (entity.getAdContentType() == 0) {
                    //添加广告点击量的统计
                    if (entity.getAd_id() != 0) {
                        TrackUtil.reportAdClick(mContext, entity.getAd_type(), "2", String.valueOf(entity.getAd_id()));
                        TrackUtil.reportAdName(entity.getAd_id(), "2", entity.getName());
                    }
                } else {
                    CloudAdUtil.Companion.reportClick(entity.getAd_id(), entity.getAd_type(), 1);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * "pagettitle" is preferred over "title". When both are empty, or the view is null, the
     * current text is left unchanged.
     */
    public void setUniversalTitle(TextView titleView) {
        if (titleView != null) {
            try {
                String pageTitle = getValueFromScheme("pagettitle");
                if (!TextUtils.isEmpty(pageTitle)) {
                    titleView.setText(pageTitle);
                } else if (!TextUtils.isEmpty(getValueFromScheme("title"))) {
                    titleView.setText(getValueFromScheme("title"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 是否要广告弹窗
     *
     * @return 是否要弹窗
     */
    public boolean shouldShowGlobalAd() {
        // When no open time is stored, the default is 0, so the gap is huge and the result is
        // idle. The interval is compared directly against the millisecond difference. For example,
        // with an interval of 3600000 and a last open 1800000 ms earlier on the same day, both
        // tests fail and no ad is shown. The top activity, not this one, decides whether the page
        // is excluded.
        Long lastOpenTime = PreferenceHelper.getInstance().getLong("newfirstOpenDate", 0L);
        Long date = new Date().getTime();
        LogUtil.debug("上次打开的时间：" + lastOpenTime + " 当前时间：" + date);
        boolean isIdle = date - lastOpenTime > AppConfig.getSettings().getAdInterval();
        boolean newDay = TimeUtil.getDay(date) != TimeUtil.getDay(lastOpenTime);
        boolean shouldShowGlobalAd = newDay || isIdle;
        boolean notInPages = true;
        Activity topActivity = ActivityUtil.getTopActivity();
        if (topActivity instanceof StartActivity || topActivity instanceof SystemPostActivity || topActivity instanceof GuideActivity || topActivity instanceof SystemWebviewActivity) {
            notInPages = false;
        }
        return shouldShowGlobalAd && notInPages;
    }

    public void addDebugFunction(DebugFunction function) {
        // Nothing is added when debugView is null, which is the case in StartActivity, when
        // debugging is disabled, or before initExtraViews runs.
        if (debugView != null) {
            debugView.getDebugTool().addFunction(function);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // These overrides only create the overlays; addExtraView attaches them. The platform's
        // setContentView replaces the content frame's children, so content set after onCreate
        // needs addExtraView again to restack the overlays.
        super.setContentView(layoutResID);
        initExtraViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initExtraViews();
    }

    /**
     * 视图绑定委托：`val binding by binding<XxxBinding>()`。第一次读取时用绑定类的 inflate 建出布局，
     * 先建额外视图，再设为内容视图。调用处不传参数，Kotlin 按类型实参传入空数组，由数组的元素类型得知绑定类。
     */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final <T extends ViewBinding> Lazy<T> binding(T... type) {
        // The class comes from the component type of the varargs array. A call that does not pass
        // an array typed to the binding class therefore fails when the static
        // inflate(LayoutInflater) method is looked up.
        Class<?> bindingClass = type.getClass().getComponentType();
        return LazyKt.lazy(() -> {
            try {
                T viewBinding = (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
                // setContentView calls initExtraViews again afterwards. The null checks make that
                // second call create nothing new.
                initExtraViews();
                setContentView(viewBinding.getRoot());
                return viewBinding;
            } catch (ReflectiveOperationException e) {
                // Reflection failures surface on the first read of the delegate, wrapped as an
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * 初始化额外视图
     */
    public void initExtraViews() {
        // Each overlay is created at most once, and none is attached here. The night mask is never
        // created in StartActivity or GuideActivity, so nightFrameLayout stays null there and
        // addExtraView skips it.
        if (mLoadingView == null && mIsAddLoadingView) {
            mLoadingView = new LoadingView(mContext);
        }
        //  测试环境：
        if (DebugView.isDebugEnabled()) {
            //  等开屏结束之后再初始化：
            if (debugView == null && !(this instanceof StartActivity)) {
                debugView = new DebugView(this);
            }
        }
        if (this instanceof StartActivity || this instanceof GuideActivity) {

        } else {
            if (nightFrameLayout == null) {
                nightFrameLayout = new View(this);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so registered back callbacks and the fragment back
        // stack are not consulted. Back always runs finish, which also applies the "animate" exit
        // transition.
        finish();
    }
}
