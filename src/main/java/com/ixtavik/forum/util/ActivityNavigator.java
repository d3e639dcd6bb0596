/*
 * Static helpers that build Intents for the app's screens and start them, with most URL navigation
 * passing through AppLinkRouter.resolveUrlIntent and then openUrlWithBundle or
 * startIntentWithMainTab. Builders that use ActivityStack's application context add
 * FLAG_ACTIVITY_NEW_TASK, because that context is not an Activity. Several entry points check
 * UserManager login state and SettingManager flags before choosing a screen. Dialog helpers wire
 * both Custom2btnDialog buttons to dismiss the dialog. Delayed work uses a Handler on the calling
 * thread.
 */
package com.ixtavik.forum.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;

import com.ixtavik.forum.MainTabActivity;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.ChannelActivity;
import com.ixtavik.forum.activity.Chat.ChatActivity;
import com.ixtavik.forum.activity.Chat.ChatRecentlyActivity;
import com.ixtavik.forum.activity.Forum.Forum_AllActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.SelectContactsActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.ixtavik.forum.activity.Pai.PaiPublishActivity;
import com.ixtavik.forum.activity.login.OneClickRegisterActivity;
import com.ixtavik.forum.activity.login.RegistIdentifyPhoneActivity;
import com.ixtavik.forum.activity.login.RegistUserInfoActivity;
import com.ixtavik.forum.activity.redpacket.RedPacketDetailsActivity;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.AppSettingsLauncher;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;
import com.qianfanyun.base.util.ActivityLauncher;
import com.qianfanyun.base.util.PermissionChecker;
import codec.Base64Util;
import app.share.dialog.ProgressDialogFactory;
import app.setting.BaseSettingListener;
import app.setting.SettingManager;
import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;
import fileuri.FileUriHelper;
import net.ApiClient;
import session.UserManager;

import java.io.Serializable;
import java.util.List;

/**
 * Activity 跳转工具类
 */
public class ActivityNavigator {
    /**
     * Only builds the picker request; CATEGORY_OPENABLE limits results to items that can be opened
     * as a stream, and starting the Intent is left to the caller.
     */
    public static Intent createGetContentIntent(String fileType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(fileType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    public static void showGoSettingsDialog(final Activity activity, String msg) {
        // A null or finishing Activity cannot host a dialog window, so nothing is shown in that
        // case.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        final Custom2btnDialog dialog = new Custom2btnDialog(activity);
        dialog.setCancelable(false);
        dialog.showInfo(msg, "去设置", "取消");

        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettingsLauncher callback = new AppSettingsLauncher(activity);
                callback.open();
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

    /**
     * For URLs containing "gominiprogram", the main tab is brought up first and the router runs
     * 500 ms later, with its returned Intent not started. Any other URL is resolved at once and
     * handed to startIntentWithMainTab. url must be non-null because contains is called on it.
     */
    public static void openUrlOrMiniProgram(final Activity activity, final String url, Bundle bundle) {
        if (url.contains("gominiprogram")) {
            startIntentWithMainTab(activity, null);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLinkRouter.resolveUrlIntent(activity, url, bundle);
                }
            }, 500);
        } else {
            startIntentWithMainTab(activity, AppLinkRouter.resolveUrlIntent(activity, url, bundle));
        }
    }

    /**
     * If MainTabActivity is already on ActivityStack, the intent is started on top of it, and a
     * null intent does nothing. Otherwise the intent opens in a new task, with its manifest parent
     * chain rebuilt beneath it by TaskStackBuilder; a null intent only starts MainTabActivity.
     */
    public static void startIntentWithMainTab(Context context, Intent intent) {
        if (ActivityStack.isActivityExist(MainTabActivity.class)) {
            if (intent != null) {
                context.startActivity(intent);
            }
        } else {
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                taskStackBuilder.addNextIntentWithParentStack(intent);
                taskStackBuilder.startActivities();
            } else {
                Intent mainTabIntent = new Intent(context, MainTabActivity.class);
                mainTabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mainTabIntent);
            }
        }
    }

    /**
     * Starts all intents as one task in array order, so the last is on top and Back walks toward
     * the first. Each intent is flagged in place. A null or empty array is ignored.
     */
    public static void startIntentsWithBackStack(Context context, Intent[] intents) {
        if (intents != null && intents.length > 0) {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            for (Intent intent : intents) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                taskStackBuilder.addNextIntent(intent);
            }
            taskStackBuilder.startActivities();
        }
    }

    public static void openImageFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read-grant flag lets the receiving viewer open the Uri produced by FileUriHelper.
        Uri uri = FileUriHelper.getUriForFile(context, path);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no installed app handles the MIME type, resolveActivity returns null and the call
        // does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void openVideoFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileUriHelper.getUriForFile(context, path);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static String prefixAppName(String str) {
        return ResourceUtils.getString(R.string.app_name_pinyin) + str;
    }

    /**
     * A null fid is stored as "null" through concatenation. The bundle is merged afterwards, so a
     * "cid" key in it replaces this one.
     */
    public static Intent createChannelIntent(Context context, String fid, Bundle bundle) {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("cid", "" + fid);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Built on the application context, so the NEW_TASK flag lets it start from outside an
     * Activity.
     */
    public static Intent createForumAllIntent(String pagettitle) {
        Intent intent = new Intent(ActivityStack.getAppContext(), Forum_AllActivity.class);
        intent.putExtra("pagettitle", pagettitle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * A null tid or pid becomes "null". The scenario extra is absent unless scenarioParamExist is
     * true, even when scenario is non-null.
     */
    public static Intent createPaiDetailIntent(String tid, String pid, String scenario, boolean scenarioParamExist, String pagettitle, String toComment) {
        Intent intent = new Intent(ActivityStack.getAppContext(), PaiDetailActivity.class);
        intent.putExtra("id", "" + tid);
        intent.putExtra("reply_id", "" + pid);
        if (scenarioParamExist) {
            intent.putExtra("scenario", "" + scenario);
        }
        intent.putExtra("pagettitle", pagettitle);
        intent.putExtra("toComment", toComment);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Starts from the "content" extra. For an ACTION_VIEW launch with a data Uri, a non-empty
     * "content" query parameter wins, so ?content=hello returns "hello" even if the extra was set.
     * Returns null when neither is present.
     */
    public static String getContentFromIntent(Activity activity) {
        String content;
        String getShareContent = activity.getIntent().getStringExtra("content");
        if ("android.intent.action.VIEW".equals(activity.getIntent().getAction()) && activity.getIntent().getData() != null) {
            content = getContentParam(activity.getIntent().getData());
            if (!TextUtils.isEmpty(content)) {
                getShareContent = content;
            }
        }
        content = "xiaoming: content-->" + getShareContent;
        LogUtil.debug(content);
        return getShareContent;
    }

    public static String getContentParam(Uri data) {
        return data.getQueryParameter("content");
    }

    /**
     * toComment becomes true only for exactly "1"; null, "0" or "true" all give false.
     */
    public static Intent createSystemPostIntent(String tid, String pid, String toComment) {
        Intent intent = new Intent(ActivityStack.getAppContext(), SystemPostActivity.class);
        intent.putExtra("tid", "" + tid);
        intent.putExtra("reply_id", "" + pid);
        intent.putExtra("toComment", "1".equals(toComment));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Returns null for an empty url, so callers must check it. Bundle extras merged afterwards can
     * replace "url".
     */
    public static Intent createWebviewIntent(Context context, String url, Bundle bundle) {
        if (StringUtils2.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", "" + url);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * "url" is used when present. Otherwise "url_base64" is decoded and read with the platform
     * default charset, which is UTF-8 on Android. animate and isHome default to false when
     * missing, and any value other than "false" or "0" reads as true.
     */
    public static Intent createWebviewIntentFromUri(Uri data) {
        String model = data.getQueryParameter("model");
        String type = data.getQueryParameter("type");
        boolean animate = data.getBooleanQueryParameter("animate", false);
        boolean isHome = data.getBooleanQueryParameter("isHome", false);
        String url = data.getQueryParameter("url");
        String url64 = data.getQueryParameter("url_base64");
        if (TextUtils.isEmpty(url)) {
            url = new String(Base64Util.decode(url64));
        }
        Intent intent = new Intent(ActivityStack.getAppContext(), SystemWebviewActivity.class);
        intent.putExtra("model", "" + model);
        intent.putExtra("type", type);
        intent.putExtra("url", "" + url);
        intent.putExtra("animate", animate);
        intent.putExtra("isHome", isHome);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void openLoginActivity() {
        Intent intent = new Intent(ActivityStack.getAppContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityStack.getAppContext().startActivity(intent);
    }

    public static void noOp() {
    }

    public static void openChat(Context context, int uid, String nickname, String headimagename) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("uid", "" + uid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("headimagename", headimagename);
        context.startActivity(intent);
    }

    public static void openDisclaimer(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("webview_from_mianze_notice", true);
        openUrlWithBundle(context, "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true", bundle);
    }

    /**
     * Started without NEW_TASK, so the context should be an Activity, unlike openLoginActivity
     * above.
     */
    public static void openLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void openPrivacyPolicy(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("webview_from_mianze_notice", true);
        // The URL comes from the privacy_policy string resource and is routed with the same flag
        // as openDisclaimer.
        openUrlWithBundle(context, context.getString(R.string.privacy_policy), bundle);
    }

    public static void publish(Activity activity) {
        publishWithBundle(activity, null);
    }

    /**
     * Logged-out users are sent to LoginActivity. Logged-in users continue only if
     * PermissionChecker.check passes, activity is non-null and FaceAuthLimitUtil reports no limit.
     * MediaUploader is then launched, and its result list is forwarded to PaiPublishActivity.
     */
    public static void publishWithBundle(final Activity activity, Bundle bundle) {
        if (UserManager.getInstance().isLogin()) {
            if (PermissionChecker.check(activity, 2)) {
                if (activity != null) {
                    if (FaceAuthLimitUtil.INSTANCE.isLimited(2)) {
                        return;
                    }
                    MediaUploader.newInstance().setUploadType(-1).setUploadNum(9).setNeedToken(false).launch(new ImagePickListener() {
                        // Runs asynchronously after the user picks media, long after
                        // publishWithBundle has returned.
                        public void onResult(List<FileEntity> result) {
                            Intent intent = new Intent(activity, PaiPublishActivity.class);
                            // The cast requires the picker's List implementation to be
                            // Serializable; otherwise it throws ClassCastException at runtime.
                            intent.putExtra("BEFORESELECTLIST", (Serializable) result);
                            activity.startActivity(intent);
                        }
                    });
                }
                return;
            }
            return;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void openServiceProvision(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("webview_from_mianze_notice", true);
        openUrlWithBundle(context, ConfigProvider.getInstance(context).getConfig().getOther_setting().getCopywriting().getService_provision_content(), bundle);
    }

    /**
     * After 1000 ms, shows the prompt on whichever Activity is on top at that moment. Confirming
     * fires ACTION_VIEW on the parsed url. Any exception, for example when no app handles it,
     * shows a toast built from title instead.
     */
    public static void showLeaveAppDialog(final String title, final String url) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Custom2btnDialog dialog = new Custom2btnDialog(ActivityStack.getTopActivity());
                dialog.showInfo("即将离开" + ResourceUtils.getString(R.string.app_name) +"，前往\"" + title + "\"", "允许", "取消");
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            ActivityStack.getTopActivity().startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(ActivityStack.getTopActivity(), title + "app未安装", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }, 1000);
    }

    public static void openUrl(Context context, String url) {
        openUrlWithBundle(context, url, null);
    }

    /**
     * Empty URLs and a null router result are ignored silently. NEW_TASK is added so any Context,
     * including the application context, can start the result.
     */
    public static void openUrlWithBundle(Context context, String url, Bundle bundle) {
        if (!StringUtils2.isEmpty(url)) {
            Intent intent = AppLinkRouter.resolveUrlIntent(context, url, bundle);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * rid is stored as an int under the key "pid", so the receiver must read it with getIntExtra.
     */
    public static void openRedPacketDetail(Context context, int rid) {
        Intent intent = new Intent(context, RedPacketDetailsActivity.class);
        intent.putExtra("pid", rid);
        context.startActivity(intent);
    }

    /**
     * When getOpenPhoneReg is 1 or 2, registration is phone-based: the one-click screen if
     * ActivityLauncher reports support, otherwise phone verification. Any other value opens
     * RegistUserInfoActivity with canStPrivacy set to true.
     */
    public static void openRegistration(Context context) {
        if (SettingManager.getInstance().getOpenPhoneReg() == 1 || SettingManager.getInstance().getOpenPhoneReg() == 2) {
            if (ActivityLauncher.isOneClickLoginSupported(context)) {
                context.startActivity(new Intent(context, OneClickRegisterActivity.class));
            } else {
                context.startActivity(new Intent(context, RegistIdentifyPhoneActivity.class));
            }
        } else {
            context.startActivity(new Intent(context, RegistUserInfoActivity.class).putExtra("canStPrivacy", true));
        }
    }

    /**
     * Checks are made in order. Logged-out users go to login. A forbid flag of 1 toasts the
     * reason, and a null reason shows "null". Otherwise the share entity is passed on.
     */
    public static void openChatRecently(Context context,ShareEntity shareInfo) {
        if (UserManager.getInstance().isLogin()) {
            if (SettingManager.getInstance().getIsForbid() == 1) {
                Toast.makeText(context, "" + SettingManager.getInstance().getForbidReason(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(context, ChatRecentlyActivity.class);
                intent.putExtra("entity",shareInfo);
                context.startActivity(intent);
            }
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * When the white domain is already ready, the wallet notice URL opens at once. Otherwise a
     * spinner stays up while settings refresh, and the callback either opens the URL or toasts a
     * failure.
     */
    public static void openWallet(final Context mContext) {
        // Only logs the HTTP client's call timeout; it does not affect the flow.
        LogUtil.debug("timeout----->" + ApiClient.getInstance().getOkHttpClient().callTimeoutMillis());
        if (SettingManager.getInstance().isWhiteDomainReady()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_clear_wallet_notice", true);
            openUrlWithBundle(mContext, SettingManager.getInstance().getWalletNoticeUrl(), bundle);
        } else {
            final ProgressDialog progressDialog = ProgressDialogFactory.create(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("数据加载中...");
            progressDialog.show();
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                public void onBaseSettingReceived(boolean success) {
                    if (success) {
                        Bundle noticeBundle = new Bundle();
                        noticeBundle.putBoolean("show_clear_wallet_notice", true);
                        openUrlWithBundle(mContext, SettingManager.getInstance().getWalletNoticeUrl(), noticeBundle);
                    } else {
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                    // Dismissed after both branches, so the spinner closes once the refresh
                    // reports back.
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * type is stored under "tag" and uid under "cursor_index". The override right after
     * startActivity gives a slide-in-from-bottom enter and no exit animation. It is skipped when
     * ActivityStack has no top Activity.
     */
    public static void openSelectContacts(Context context,String type,int uid) {
        Intent intent = new Intent(context, SelectContactsActivity.class);
        intent.putExtra("tag", type);
        intent.putExtra("cursor_index", uid);
        context.startActivity(intent);
        if (ActivityStack.getTopActivity() != null) {
            ActivityStack.getTopActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }
}
