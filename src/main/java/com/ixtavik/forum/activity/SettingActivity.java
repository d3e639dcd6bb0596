/*
 * Builds and drives the app's settings screen: it binds the setting rows, shows or hides them from
 * remote settings, login state, OS level and build flags, and routes each tap to a sub-screen or
 * an action. Setup runs in a fixed order: init binds views and, once the remote settings are
 * ready, updateVisibility calls initViews, which calls initListener, and then creates the delete
 * and update progress dialogs. Cache clearing, version checking with APK download and install,
 * chat-history clearing, logout and a night-mode toggle are handled here directly. Background work
 * reports back through messageHandler and the application event bus, which the activity registers
 * with in init and leaves in onDestroy.
 */
package com.ixtavik.forum.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebIconDatabase;
import android.webkit.WebStorage;
import android.webkit.WebViewDatabase;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.PrivateProtectActivity;
import com.ixtavik.forum.activity.My.SetPrivateInfoActivity;
import com.ixtavik.forum.activity.Setting.DarkThemeActivity;
import com.ixtavik.forum.activity.Setting.ExplainActivity;
import com.ixtavik.forum.activity.Setting.ManagerAccountActivity;
import com.ixtavik.forum.activity.Setting.SettingAccountActivity;
import com.ixtavik.forum.activity.Setting.SettingAppFontSizeActivity;
import com.ixtavik.forum.activity.Setting.SettingEMChatActivity;
import com.ixtavik.forum.activity.Setting.SettingNotificationActivity;
import com.ixtavik.forum.activity.Setting.SettingOlderModeActivity;
import com.ixtavik.forum.activity.Setting.SettingRewardActivity;
import com.ixtavik.forum.activity.Setting.SettingVideoActivity;
import com.ixtavik.forum.activity.Setting.help.HelpActivity;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AccountManager;
import com.ixtavik.forum.util.ApkUpdateUtils;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.ToggleButton;
import com.quadalio.qfim.core.ImManager;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.entity.CheckVersionEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.WxMiniProgram;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.wangjing.utilslibrary.FileInstallUtils;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.KeyInfoUtils;
import com.wangjing.utilslibrary.StringUtils2;

import app.share.dialog.ProgressDialogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import callback.StringCallback;
import http.HttpCallback;

import okhttp3.Request;

import app.api2.MiscApi;

import retrofit2.Call;

import app.setting.SettingManager;
import app.setting.BaseSettingListener;

import event.RefreshEvent;
import event.NightModeEvent;

import net.ApiClient;

import redpacket.RedPacketTaskManager;

import im.cache.ImMessageCache;

import com.bumptech.glide.Glide;

import files.FileDeleter;

import app.settings.AppConfig;
import app.settings.UserState;

import session.UserManager;

import prefs.PreferenceHelper;

/**
 * Acts as the shared click listener for most rows: they pass `this` to setOnClickListener and are
 * told apart by view id in onClick. Rows with a more involved flow get their own anonymous
 * listeners in initListener.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = SettingActivity.class.getSimpleName();
    /**
     * Message code that carries a formatted cache size in the message Bundle under the key "size".
     */
    public static final int MSG_CALC = 0;
    /**
     * Message code sent after cache clearing and the settings refresh finish, used to close
     * deleteDialog.
     */
    public static final int MSG_DELETE_END = 1;

    @BindView(R.id.rl_manage_account)
    RelativeLayout rl_manager_account;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.setting_read_history)
    RelativeLayout setting_read_history;

    @BindView(R.id.setting_message)
    RelativeLayout setting_message;


    @BindView(R.id.setting_clear_cache)
    RelativeLayout setting_clear_cache;

    @BindView(R.id.setting_feed_back)
    RelativeLayout setting_feed_back;

    @BindView(R.id.setting_app_info)
    RelativeLayout setting_app_info;

    @BindView(R.id.setting_notification)
    RelativeLayout setting_notification;

    @BindView(R.id.setting_cache_num)
    TextView setting_cache_num;

    @BindView(R.id.tb_night)
    ToggleButton tb_night;

    @BindView(R.id.setting_clear_chat)
    RelativeLayout setting_clear_chat;

    @BindView(R.id.setting_font)
    RelativeLayout setting_font;

    @BindView(R.id.setting_older_mode)
    RelativeLayout settingOlderMode;


    @BindView(R.id.setting_update)
    RelativeLayout setting_update;

    @BindView(R.id.rl_setting_reward)
    RelativeLayout rl_setting_reward;

    @BindView(R.id.rl_setting_login_or_logout)
    RelativeLayout rl_setting_login_or_logout;

    @BindView(R.id.rl_setting_video)
    RelativeLayout rl_setting_video;

    @BindView(R.id.rl_setting_private)
    RelativeLayout rl_setting_private;

    @BindView(R.id.rl_setting_private_protect)
    RelativeLayout rl_setting_private_protect;

    @BindView(R.id.rl_setting_account)
    RelativeLayout rl_setting_account;

    @BindView(R.id.rl_setting_help)
    RelativeLayout rlSettingHelp;

    @BindView(R.id.tv_setting_login_or_logout)
    TextView tv_setting_login_or_logout;

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.tv_setting)
    TextView tv_setting;

    @BindView(R.id.setting_dark_mode)
    RelativeLayout rlSettingDarkMode;

    public AlertDialog.Builder keyInfoDialog;
    public RelativeLayout appExplainLayout;
    public int isJoinMeet;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so
     * messages posted from clearCacheThread are handled on the UI thread, where views and dialogs
     * may be touched. deleteDialog is created in updateVisibility, so MSG_DELETE_END expects that
     * setup to have run already.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CALC:
                    String size = msg.getData().getString("size");
                    setting_cache_num.setText(size);
                    break;
                case MSG_DELETE_END:
                    // The isShowing check keeps a late or repeated MSG_DELETE_END harmless when
                    // the spinner is already gone.
                    if (deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
            }
        }
    };

    /**
     * Final setup step, run from init either at once or after a settings refresh, so rows are
     * wired and shown only once SettingManager holds data. The reward row ends up visible only
     * when getOpenReward() is 1, getSettingMode() is not "1" and getInReview() is 0. For example,
     * open reward 1, mode "0" and in review 2 first makes the row VISIBLE, and the later in-review
     * check then hides it.
     */
    public final void updateVisibility() {
        initViews();
        initKeyInfoListener();

        // Built here rather than in showClearCacheDialog, so both the clear-cache confirm button
        // and MSG_DELETE_END rely on this method having run.
        deleteDialog = ProgressDialogFactory.create(SettingActivity.this);
        deleteDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        deleteDialog.setMessage("正在删除...");

        checkUpdateDialog = ProgressDialogFactory.create(SettingActivity.this);
        checkUpdateDialog.setMessage(getString(R.string.check_update));

        if (SettingManager.getInstance().getOpenReward() == 1) {
            if ("1".equals(SettingManager.getInstance().getSettingMode())) {
                rl_setting_reward.setVisibility(View.GONE);
            } else {
                rl_setting_reward.setVisibility(View.VISIBLE);
            }
        } else {
            rl_setting_reward.setVisibility(View.GONE);
        }
        // Checked after the reward branch on purpose, so a non-zero review state overrides any
        // VISIBLE set above.
        if (SettingManager.getInstance().getInReview() != 0) {
            rl_setting_reward.setVisibility(View.GONE);
        }
        // Account management only makes sense with a signed-in user, so the row follows the login
        // state at setup time.
        if (UserManager.getInstance().isLogin()) {
            rl_manager_account.setVisibility(View.VISIBLE);
        } else {
            rl_manager_account.setVisibility(View.GONE);
        }
        // The same "1" setting mode that hides the reward row also hides chat clearing.
        if ("1".equals(SettingManager.getInstance().getSettingMode())) {
            setting_clear_chat.setVisibility(View.GONE);
        } else {
            setting_clear_chat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recursively adds up the bytes that available() reports for each file under a directory.
     * listFiles returns null for a non-directory or an unreadable path, so that level adds 0. An
     * IOException is caught outside the loop: the files after the failing one at that level are
     * skipped, and the sum built so far is returned.
     */
    public final long calcDirSize(File directory) {
        long size = 0;
        try {
            File[] files = directory.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        size += calcDirSize(files[i]);
                    } else {
                        // The stream is opened only to read available() and is closed right away.
                        FileInputStream fis = new FileInputStream(files[i]);
                        size += fis.available();
                        fis.close();
                        LogUtil.debug("file", "size:" + size);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Replaced with a new builder on each version-check response that needs an update prompt.
     */
    public android.app.AlertDialog.Builder updateDialogBuilder;

    /**
     * Wires the toolbar and the login/logout row, sets row visibility, restores the night toggle,
     * and then calls initListener for the remaining listeners.
     */
    public final void initViews() {
        rl_setting_login_or_logout.setOnClickListener(this);

        // setSupportActionBar must come first, or getSupportActionBar on the next line has no
        // toolbar to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The cache-size label starts hidden, so a size delivered through MSG_CALC updates text
        // that is not shown.
        setting_cache_num.setVisibility(View.GONE);
        if (UserManager.getInstance().isLogin()) {
            tv_setting_login_or_logout.setText("退出当前账号");
        } else {
            tv_setting_login_or_logout.setText("登录");
        }
        // Dark-mode settings are offered only on Android 10 (API 29, Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rlSettingDarkMode.setVisibility(View.VISIBLE);
        } else {
            rlSettingDarkMode.setVisibility(View.GONE);
        }
        //判断海外和国内属性
        if (getResources().getBoolean(R.bool.site_from_oversea)) {
            setting_update.setVisibility(View.GONE);
        }
        //是否开启夜间模式
        boolean isShowNight = PreferenceHelper.getInstance().getBoolean("isShowNight", false);
        tb_night.setToggleOn(isShowNight, false);
        setUniversalTitle(tv_setting);
        initListener();
    }

    /**
     * Opens login and closes this screen, so after logging in the user does not come back to a
     * settings page built for the old state.
     */
    public final void goLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The uid is read for AdStatUtil before AccountManager.logout runs, while the user is still
     * signed in. On success, red-packet tasks are reset, other screens are told through
     * LoginOutEvent, and this screen closes.
     */
    public final void logout() {
        AdStatUtil.onLogout(mContext, UserManager.getInstance().getUid());
        AccountManager.logout(new AccountManager.LogoutCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                RedPacketTaskManager.getInstance().reset();

                MyApplication.getBus().post(new LoginOutEvent());
                finish();
            }

            @Override
            public void onFailure(String message) {
                // The failure callback may arrive off the UI thread, so the toast is posted to it.
                // A non-empty server message is appended to the failure text, and an empty one
                // gives only the base text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, TextUtils.isEmpty(message) ? "退出登录失败..." : "退出登录失败," + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Holds only the most recently started clearing thread; a new confirm overwrites it.
     */
    public Thread clearCacheThread;
    public ProgressDialog deleteDialog;
    /**
     * Shows a confirm dialog; the cancel button only closes it. On confirm, the spinner opens,
     * in-memory WebView and Glide state are cleared on the UI thread, file and disk caches are
     * deleted on clearCacheThread, and settings are reloaded. The spinner closes through a delayed
     * MSG_DELETE_END once that reload reports back.
     */
    public final void showClearCacheDialog() {
        Custom2btnDialog dialog = new Custom2btnDialog(SettingActivity.this);
        dialog.showInfo("确定要清除缓存？", "确定", "取消");
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.show();
                // One try block covers every WebView call, so an exception skips the remaining
                // calls here, but the background clearing below still starts.
                try {
                    //清除webview缓存
                    android.webkit.CookieManager.getInstance().removeAllCookies(null);
                    WebStorage.getInstance().deleteAllData();
                    WebViewDatabase.getInstance(mContext).clearUsernamePassword();
                    WebViewDatabase.getInstance(mContext).clearHttpAuthUsernamePassword();
                    WebViewDatabase.getInstance(mContext).clearFormData();
                    WebIconDatabase.getInstance().removeAllIcons();
                    GeolocationPermissions.getInstance().clearAll();
                    // The QbSdk WebView cache is cleared only when isDisabledFlag() is true.
                    if (SettingManager.getInstance().isDisabledFlag()) {
                        QbSdk.clearAllWebViewCache(mContext, true);
                    }
                    // Glide requires clearMemory on the main thread, so it runs here and not
                    // inside the thread.
                    Glide.get(mContext).clearMemory();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                clearCacheThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // User info is cleared first, and the refresh at the end of this thread
                        // then reloads settings from the server.
                        SettingManager.getInstance().clearUserInfo();
                        SystemCookieUtil.removeCookie();
                        WxMiniProgram.clearCache(mContext);
                        FileDeleter.delete(new File(AppConfig.videoCoverCacheDir));
                        FileDeleter.delete(new File(AppConfig.videoCoverDir));
                        // Glide requires clearDiskCache off the main thread, which is why it sits
                        // inside clearCacheThread.
                        Glide.get(mContext).clearDiskCache();
                        FileDeleter.delete(mContext.getCacheDir());
                        //清除app外部存储缓存目录
                        FileDeleter.delete(mContext.getExternalCacheDir());
                        // The spinner's fate depends on this callback: whatever the success flag,
                        // it schedules the close message.
                        SettingManager.getInstance().refresh(new BaseSettingListener() {
                            @Override
                            public void onBaseSettingReceived(boolean success) {
                                // The 1000 ms delay keeps the spinner up for at least one more
                                // second after the refresh reports back.
                                messageHandler.sendEmptyMessageDelayed(MSG_DELETE_END, 1000);
                            }
                        });
                    }
                });
                clearCacheThread.start();
                // The confirm dialog closes right away while the spinner stays until
                // MSG_DELETE_END.
                dialog.dismiss();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void init(Bundle savedInstanceState) {

        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        appExplainLayout = findViewById(R.id.setting_app_explain);
        setSlideBack();
        // Defaults to 0 when the launching intent carries no IS_JOIN_MEET extra.
        isJoinMeet = getIntent().getIntExtra("IS_JOIN_MEET", 0);
        MyApplication.getBus().register(this);

        // Removes the toolbar's default start and end content insets so custom title views can sit
        // flush.
        toolbar.setContentInsetsAbsolute(0, 0);

        // Without ready settings, the loading view covers the screen until refresh answers. The
        // success flag is ignored, so the screen is built either way, possibly from stale or empty
        // settings.
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            updateVisibility();
        } else {
            mLoadingView.showLoading(true);
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    mLoadingView.dismissLoadingView();
                    updateVisibility();
                }
            });
        }
    }

    /**
     * Attaches the listeners that initViews does not, and chooses the reading-history row's
     * visibility.
     */
    public final void initListener() {
        rl_finish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setting_font.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //调用设置界面
                Intent intent = new Intent(mContext, SettingAppFontSizeActivity.class);
                startActivity(intent);
            }
        });
        setting_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });

        setting_clear_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out users are sent to login through goLogin, which also finishes this
                // screen.
                if (UserManager.getInstance().isLogin()) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SettingActivity.this);
                    builder.setMessage("将清空所有聊天记录");
                    builder.setPositiveButton("清空", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both local caches and the IM manager cache are emptied before
                            // RefreshChatEvent goes out, so screens that reload on that event find
                            // nothing left.
                            ImMessageCache.INSTANCE.clearConversations();
                            ImMessageCache.INSTANCE.clearMessages();
                            ImManager.instance.clearChatCache();
                            MyApplication.getBus().post(new RefreshChatEvent());
                            dialog.dismiss();
                        }
                    });
                    // A null listener simply closes the dialog. setCancelable(false) means only
                    // the two buttons can dismiss it.
                    builder.setNegativeButton("取消", null);
                    builder.setCancelable(false);
                    builder.create().show();
                } else {
                    goLogin();
                }
            }
        });

        settingOlderMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SettingOlderModeActivity.class));
            }
        });

        // The reading-history row is hidden only when AppConfig.appType equals 3774.
        if (AppConfig.appType == 3774) {
            setting_read_history.setVisibility(View.GONE);
        } else {
            setting_read_history.setVisibility(View.VISIBLE);
        }

        // These rows all go to the onClick switch below by view id; the login/logout row was
        // already wired in initViews.
        appExplainLayout.setOnClickListener(this);
        setting_app_info.setOnClickListener(this);
        setting_clear_cache.setOnClickListener(this);
        setting_feed_back.setOnClickListener(this);
        setting_read_history.setOnClickListener(this);
        setting_notification.setOnClickListener(this);
        setting_message.setOnClickListener(this);
        rl_setting_reward.setOnClickListener(this);
        rl_setting_video.setOnClickListener(this);
        rl_setting_private.setOnClickListener(this);
        rl_setting_private_protect.setOnClickListener(this);
        rl_setting_account.setOnClickListener(this);
        rl_manager_account.setOnClickListener(this);
        rlSettingHelp.setOnClickListener(this);
        rlSettingDarkMode.setOnClickListener(this);
        // The new state is saved under "isShowNight" before the animation, so initViews restores
        // it next time. NightModeEvent is posted for both directions.
        tb_night.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean on) {
                PreferenceHelper.getInstance().putBoolean("isShowNight", on);
                if (on) {
                    showNightAnimator();
                } else {
                    showDayAnimator();
                }
                MyApplication.getBus().post(new NightModeEvent());
            }
        });
    }

    public ProgressDialog checkUpdateDialog;

    /**
     * Turns a possibly null value into text by string concatenation, which calls toString. For
     * example, textOf(null) gives "" rather than "null", and textOf(5) gives "5".
     */
    private static String textOf(Object value) {
        return value == null ? "" : "" + value;
    }

    /**
     * Shows a progress dialog, creating it if needed, and asks the server about the version named
     * in the versionName resource for this device id. The dialog is closed in onSuc, onFail and
     * onAfter, and in onOtherRet for any return code other than 10001. An update prompt is built
     * only in onSuc.
     */
    public final void checkUpdate() {
        if (checkUpdateDialog == null) {
            checkUpdateDialog = ProgressDialogFactory.create(SettingActivity.this);
            checkUpdateDialog.setMessage(mContext.getString(R.string.check_update));
        }
        checkUpdateDialog.show();
        String version_name = ResourceUtils.getString(R.string.versionName);
        ApiClient.getInstance().create(MiscApi.class).checkVersion(version_name, DisplayUtils.getDeviceId()).enqueue(new HttpCallback<BaseEntity<CheckVersionEntity.VersionInfoEntity>>() {
            @Override
            public void onSuc(final BaseEntity<CheckVersionEntity.VersionInfoEntity> commonEntity) {
                if (checkUpdateDialog != null && checkUpdateDialog.isShowing()) {
                    checkUpdateDialog.dismiss();
                }
                // getData() is dereferenced without a check, so a success response is expected to
                // carry data. textOf turns null fields into "" so the emptiness checks and later
                // uses never see null.
                final String url = textOf(commonEntity.getData().getUrl());
                final String content = textOf(commonEntity.getData().getContent());
                final String version = textOf(commonEntity.getData().getVersion_name());
                // No prompt appears only when both the force-upgrade reminder and the content are
                // empty. For example, reminder null and content "" only logs, while reminder "1"
                // and content "" shows the dialog with an empty message.
                if (TextUtils.isEmpty(textOf(commonEntity.getData().getForce_upgrade_reminder()))
                        && TextUtils.isEmpty(content)) {
                    LogUtil.debug(TAG, "无需升级的版本");
                } else {
                    updateDialogBuilder = new android.app.AlertDialog.Builder(SettingActivity.this);
                    updateDialogBuilder.setTitle("发现新版本");
                    updateDialogBuilder.setMessage(content);
                    final String buttonLabel;

                    ApkUpdateUtils apkUtils = ApkUpdateUtils.INSTANCE;
                    // The button label picks the action. For an APK URL with a stored local APK
                    // path and an unchanged version, the label is install. For an APK URL where
                    // either check fails, it is download. For any other URL, it opens the browser.
                    if (apkUtils.isApkUrl(url)) {
                        boolean isFileExist = !StringUtils2.isEmpty(apkUtils.getLocalApkPath());
                        if (isFileExist && !apkUtils.isVersionChanged(version)) {
                            buttonLabel = "去安装";
                        } else {
                            buttonLabel = "去下载";
                        }
                    } else {
                        buttonLabel = "跳转浏览器下载";
                    }
                    updateDialogBuilder.setPositiveButton(buttonLabel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // The captured label doubles as the action key, so each case
                                // string must match the label assigned above exactly; a label
                                // change needs the matching case changed too.
                                switch (buttonLabel) {
                                    case "去安装":
                                        File file = new File(ApkUpdateUtils.INSTANCE.getLocalApkPath());
                                        FileInstallUtils.installApk(mContext, file);
                                        break;
                                    case "去下载":
                                        downloadApk(url, version);
                                        break;
                                    case "跳转浏览器下载":
                                        ApkUpdateUtils.INSTANCE.openUrl(mContext, url);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", null);
                    updateDialogBuilder.setCancelable(false);
                    updateDialogBuilder.create().show();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<CheckVersionEntity.VersionInfoEntity>> call, Throwable t, int code) {
                if (checkUpdateDialog != null && checkUpdateDialog.isShowing()) {
                    checkUpdateDialog.dismiss();
                }
            }


            @Override
            public void onAfter() {
                if (checkUpdateDialog != null && checkUpdateDialog.isShowing()) {
                    checkUpdateDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<CheckVersionEntity.VersionInfoEntity> entity, int code) {
                // For return code 10001 the server's text is shown as a toast, and the progress
                // dialog is not closed in this branch.
                if (entity.getRet() == 10001) {
                    Toast.makeText(mContext, entity.getText() + "", Toast.LENGTH_SHORT).show();
                } else {
                    if (checkUpdateDialog != null && checkUpdateDialog.isShowing()) {
                        checkUpdateDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Downloads the APK at url into AppConfig.apkDir, passing the pinyin app name and the version.
     * An empty url only logs an error. On a download error the download directory is cleared. On
     * success, the response is treated as the saved file path, fixed up if needed, and then handed
     * to the installer.
     */
    public final void downloadApk(String url, final String version) {
        if (!StringUtils2.isEmpty(url)) {
            WxMiniProgram.download(mContext, false,
                    url,
                    2, AppConfig.apkDir,
                    new StringCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e, int id) {
                            ApkUpdateUtils.INSTANCE.clearDownloadDir();
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                LogUtil.info("response : " + response);
                                // A path ending in ".apk.1" is turned into its ".apk" form, and
                                // the first entry in apkDir is renamed to that path. For example,
                                // "/d/app.apk.1" becomes "/d/app.apk".
                                if (!StringUtils2.isEmpty(response)
                                        && response.endsWith(".apk.1")) {
                                    response = response.replace(".apk.1", ".apk");
                                    File oldFile = new File(AppConfig.apkDir);
                                    if (oldFile.exists()) {
                                        File[] files = oldFile.listFiles();
                                        if (files.length > 0) {
                                            files[0].renameTo(new File(response));
                                        }
                                    }
                                }
                                // The flag is set before the install attempt, even when the
                                // response is empty and nothing is installed.
                                PreferenceHelper.getInstance().putBoolean("downloadFinish", true);
                                try {
                                    if (!StringUtils2.isEmpty(response)) {
                                        FileInstallUtils.installApk(mContext, new File(response));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    getString(R.string.app_name_pinyin), version);

        } else {
            LogUtil.error(TAG, "下载地址为空");
        }
    }

    /**
     * Tapping the title shows the public key only in night mode and only when KeyInfoUtils returns
     * a non-empty key; otherwise the tap does nothing.
     */
    public final void initKeyInfoListener() {
        LogUtil.error("setQfAdapters", "setData了了了了了了");
        LogUtil.error("setData", "setData了了了了了了");
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserState.isNightMode()) {
                    final String publicKey = KeyInfoUtils.getPublicKey(mContext);
                    if (!TextUtils.isEmpty(publicKey)) {
                        keyInfoDialog = new AlertDialog.Builder(mContext);
                        keyInfoDialog.setTitle("公钥信息");
                        keyInfoDialog.setMessage(publicKey + "");
                        keyInfoDialog.setPositiveButton("复制", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //复制到剪贴板
                                try {
                                    // A clipboard failure is caught so the dialog still closes.
                                    ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData myClip = ClipData.newPlainText("SignLabel", publicKey + "");
                                    myClipboard.setPrimaryClip(myClip);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            }
                        });
                        keyInfoDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        keyInfoDialog.setCancelable(true);
                        keyInfoDialog.create().show();
                    }
                }
            }
        });
    }

    /**
     * Overridden with an empty body, so a call to it does nothing for this screen.
     */
    @Override
    public void setAppTheme() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unregistering here matches the registration in init, so the bus does not hold a finished
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * When a RefreshEvent is delivered through the bus this activity registered with in init, the
     * settings screen closes.
     */
    public void onEvent(RefreshEvent event) {
        LogUtil.error("===注销成功", "关闭SettingActivity");
        finish();
    }

    /**
     * Routes the rows that registered `this` by view id. Several entries check login first and
     * open LoginActivity instead. Unlike goLogin, those entries leave this screen open underneath.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_clear_cache://删除缓存

                showClearCacheDialog();

                break;

            case R.id.setting_feed_back:// 意见反馈
                // Signed-out users go to login and return early. A signed-in user with no
                // configured feedback board gets a toast instead of navigation.
                if (!UserManager.getInstance().isLogin()) {
                    Intent i = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(i);
                    return;
                }
                String feedbackBoard = SettingManager.getInstance().getDefaultFeedbackDirect();
                if (TextUtils.isEmpty(feedbackBoard)) {
                    Toast.makeText(mContext, "请先设置意见反馈板块", Toast.LENGTH_SHORT).show();
                } else {
                    AppLinkRouter.openUrl(mContext, feedbackBoard, true);
                }
                break;

            case R.id.setting_notification:
                startActivity(new Intent(this, SettingNotificationActivity.class));
                break;
            case R.id.setting_app_explain:
                startActivity(new Intent(this, ExplainActivity.class));
                break;
            case R.id.setting_app_info:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.setting_message://密聊设置
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(this, SettingEMChatActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_setting_reward:
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, SettingRewardActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case R.id.rl_setting_video:
                startActivity(new Intent(mContext, SettingVideoActivity.class));
                break;

            case R.id.rl_setting_private://隐私设置
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, SetPrivateInfoActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case R.id.rl_setting_private_protect:
                startActivity(new Intent(mContext, PrivateProtectActivity.class));
                break;

            case R.id.setting_read_history:
                startActivity(new Intent(this, ViewHistoryActivity.class));
                break;

            case R.id.rl_setting_account:// 帐户安全
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, SettingAccountActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case R.id.rl_manage_account:// 帐户管理
                startActivity(new Intent(mContext, ManagerAccountActivity.class));
                break;

            case R.id.rl_setting_help://帮助与反馈
                startActivity(new Intent(mContext, HelpActivity.class));
                break;

            // A signed-in user must confirm before logout runs, and the confirm dialog closes
            // right after logout is started. A signed-out user goes straight to login through
            // goLogin.
            case R.id.rl_setting_login_or_logout://登录或退出
                if (UserManager.getInstance().isLogin()) {
                    final Custom2btnDialog dialog = new Custom2btnDialog(SettingActivity.this);
                    dialog.showInfo("确定要退出登录吗？", "确定", "取消");
                    dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            logout();
                            dialog.dismiss();
                        }
                    });
                    dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    goLogin();
                }
                break;
            case R.id.setting_dark_mode:
                startActivity(new Intent(mContext, DarkThemeActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * Finishes the activity directly rather than calling the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
