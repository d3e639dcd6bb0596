package com.ixtavik.forum.webviewlibrary;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.JsFullCommentActivity;
import com.ixtavik.forum.activity.advertisement.RewardVideoActivity;
import com.ixtavik.forum.activity.photo.CaptureActivity;
import com.ixtavik.forum.js.AndroidJsUtil;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ChatNotificationUtil;
import com.ixtavik.forum.util.ThirdPartyLogin;
import com.ixtavik.forum.util.UserAgentUtils;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.wedgit.custom.BottomReplayComponent;
import com.ixtavik.forum.wedgit.dialog.LongClickDialog;
import com.ixtavik.forum.wedgit.dialog.PhotoDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.EveryButtonData;
import com.qianfanyun.base.entity.InitIndexEntity;
import com.qianfanyun.base.entity.WxParams;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.my.JsOpenRedPacketEvent;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.pai.JsAddRedPacketEvent;
import com.qianfanyun.base.entity.event.webview.InspireVideoEvent;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.event.webview.PostSideEvent;
import com.qianfanyun.base.entity.event.webview.PostThreadEvent;
import com.qianfanyun.base.entity.event.webview.PreloadInspireEvent;
import com.qianfanyun.base.entity.event.webview.QFH5IsShowScanEvent;
import com.qianfanyun.base.entity.event.webview.QFH5_Bottom_ReplyEvent;
import com.qianfanyun.base.entity.event.webview.QFH5_Reply_ComponentEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_AddressEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_JumpBindMobileEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareWordEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetTitleEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_jumpNewWebviewEvent;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_StartOtherAppEvent;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.js.JsReplyData;
import com.qianfanyun.base.entity.reward.AddressCancelEvent;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.retrofit.rx.RxSubscriber;
import com.qianfanyun.base.retrofit.rx.RxTransformers;
import com.qianfanyun.base.util.AdUtil;
import com.qianfanyun.base.util.AppInfoUtils;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.FileSaveHelper;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.util.WindowUtils;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.NestedScrollWebView;
import com.qianfanyun.base.wedgit.NestedScrollWebViewX5;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;
import com.wangjing.utilslibrary.ActivityStack;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.api2.HomeApi;
import app.api2.InitApi;
import app.channel.ChannelTag;
import listener.OnDoubleClickListener;
import app.settings.UserState;
import event.CaptureEvent;
import app.model.ClearLoginEvent;
import app.model.LoginSuccessEvent;
import event.WebviewLoginEvent;
import http.HttpCallback;
import app.image.BitmapUtils;
import app.webview.js.JsCallbackHelper;
import app.webview.js.WebViewSelector;
import webevent.SaveImageEvent;
import net.ApiClient;
import offline.OfflineH5Manager;
import prefs.PreferenceHelper;
import publish.ForumPublishFailedEvent;
import publish.PaiPublishFailedEvent;
import publish.PaiPublishSuccessEvent;
import event.RefreshEvent;
import crypto.result.EncryptedResult;
import event.RewardResultEvent;
import session.UserManager;
import app.setting.BaseSettingListener;
import app.setting.SettingManager;
import listener.ShareListener;
import app.share.dialog.ShareDialog;
import syswebview.ChromeClient;
import syswebview.FileChooserListener;
import syswebview.ResourceInterceptor;
import syswebview.WebViewClient2;
import webview.IWebView;
import webview.ScrollListener;
import webview.WebviewBuilder;
import webview.WebviewStrategy;
import x5webview.X5ChromeClient;
import x5webview.X5FileChooserListener;
import x5webview.X5ResourceInterceptor;
import x5webview.X5WebViewClient;

/**
 * Fields such as `mContext`, `isInChannel`, `isColumn`, `tabId`, `channelId`, `channelAuth`,
 * `mLoadingView` and `dataHasLoad` are not declared here, so they come from `BaseColumnFragment`.
 * `mContext` is assigned in `initArguments`, and every `getIWebView()` call depends on it because
 * the web view is built with that context.
 */
public class SystemWebViewFragment extends BaseColumnFragment {

    // ======================== Bindings & Constants ========================
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    @BindView(R.id.rel_root)
    RelativeLayout rel_root;
    @BindView(R.id.frame_full_video)
    FrameLayout frame_full_video;
    @BindView(R.id.web_layout)
    FrameLayout web_layout;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rel_novideo)
    RelativeLayout rel_novideo;

    @BindView(R.id.bottom_replay_component)
    BottomReplayComponent bottomReplayComponent;

    /**
     * The `what` value that `locationHandler` acts on. A message with this code must carry the URL
     * string in `obj`, and any other code is passed to the superclass handler without loading
     * anything.
     */
    public static final int MSG_LOCATION_URL = 3;
    /**
     * The three share-scene values passed to `ShareDialog`, `ShareEntity` and `LongClickDialog`.
     * `shareScene` starts at `SHARE_SCENE_PAI` (3) and nothing in this class changes it.
     * `QfH5_OpenShareEvent` also passes a literal 3 to `WindowUtils`.
     */
    public static final int SHARE_SCENE_FEED = 1;
    public static final int SHARE_SCENE_COLUMN = 2;
    public static final int SHARE_SCENE_PAI = 3;

    /**
     * The URL the fragment treats as current. It is set from the arguments, from the channel link,
     * from intercepted navigations and from `getUrl2()` after loads and login changes. It is what
     * `loadInitialUrl` loads and what cookies are synced for.
     */
    public String currentUrl = "";
    /**
     * The URL the page first opened with, either from the arguments or from the channel link.
     * `shouldOverrideUrlWithRedirect` treats a navigation back to exactly this URL as in-page
     * rather than opening a new screen.
     */
    public String originalUrl = "";
    public String currentTitle = "";
    public String originalTitle = "";
    /**
     * The identity of this page on the shared event bus. It is handed to the web view builder as
     * its tag and passed to reward and ad calls. Most `onEvent` handlers return early unless an
     * event's tag equals it, so several live fragments do not answer each other's page callbacks.
     */
    public String pageTag = "";

    /**
     * The share fields below are filled by `QfH5_SetShareInfoEvent` and `applyReceivedTitle`.
     * `loadInitialUrl` clears them before every load, and `prepareShareInfo` fills any gaps just
     * before a share.
     */
    public String shareUrl;
    public String shareTitle;
    public String shareDescription;
    public String shareImageUrl;
    public Bitmap screenshot;
    public String shareAppLink;
    public int shareType;
    public WxParams wxParams;
    public String shareWord;
    public ShareDialog shareDialog;
    public int shareScene = SHARE_SCENE_PAI;
    /**
     * `payOrderId`, `payCash` and `payDesc` form a pending payment recorded by a
     * `RewardResultEvent` with action 3. A `PayResultEvent` with the same order id reports them
     * back to the page and then resets all three to zero or empty.
     */
    public int payOrderId;
    public float payCash;
    public String payDesc;
    public AlertDialog hijackDialog;
    /**
     * Created lazily by `getOrCreateHolder`. It is set to null in `onDestroy`, or when the
     * activity context changes, so the next access builds a new web view.
     */
    public WebviewStrategy webViewHolder;
    /**
     * Login and logout events put the current URL here. Because the observer is bound to the
     * fragment's lifecycle, a change made while the fragment is stopped is delivered once it
     * becomes active again, and only the latest value arrives.
     */
    public MutableLiveData<String> loginStateLiveData = new MutableLiveData<>();
    public String userAgent;
    public LongClickDialog imageMenuDialog;
    public PhotoDialog photoDialog;
    /**
     * Set only by the platform-WebView `onShowCustomView`. An earlier callback is told it was
     * hidden before this one is replaced, and `onHideCustomView` calls it and clears it, so at
     * most one callback is held at a time.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Set before reloads that `refreshPage` and `fetchModuleData` trigger, and cleared in
     * `onPageLoadFinished`. Nothing in this class reads it.
     */
    public boolean needsReload = false;
    /**
     * Named JS function that receives share success and failure. Those callbacks are made only
     * when this name is non-empty and `shareFromNewJs` was true in the last
     * `QfH5_SetShareInfoEvent`.
     */
    public String shareCallbackName;
    public boolean shareFromNewJs = false;
    /**
     * Callback names registered by `PostSideEvent` and `PostThreadEvent`. The publish result
     * events that read them do not check the tag and never clear the name, so every later publish
     * result is reported to the same function.
     */
    public String paiPublishCallback;
    public String forumPublishCallback;

    public boolean loadEnabled = true;

    /**
     * Becomes true when `onModuleReady` receives a real module. From then on the page's own title,
     * from `onReceivedTitle` or `QfH5_SetTitleEvent`, no longer replaces the title shown in
     * `mainTabBar`.
     */
    public boolean moduleConfigured = false;
    public boolean firstLoadPending = false;
    /**
     * False from the start of `loadWebPage` until `onPageLoadFinished` runs. While it is false,
     * `shareCurrentPage` only shows a toast. The login observer passes its value to `loadWebPage`
     * as `withCookies`.
     */
    public boolean pageLoaded = false;
    public boolean showToolbar;
    public boolean showBackButton = false;

    /**
     * A stand-alone page: tab id 0, toolbar and back button shown, not a sub-tab and not a column.
     */
    public static final SystemWebViewFragment newInstance(String url, String title) {
        return createFragment(url, title, 0, true, true, false, false);
    }

    /**
     * A page embedded in a tab. It is flagged as a column, so `fetchModuleData` requests tab data
     * for `tabId`, and no back button is shown.
     */
    public static final SystemWebViewFragment newInstanceInTab(
            String url,
            String title,
            int tabId,
            boolean showToolbar,
            boolean isSubTab) {

        return createFragment(url, title, tabId, showToolbar, false, isSubTab, true);
    }

    /**
     * A channel page. It stores no "url" argument, so `initArguments` leaves `currentUrl` without
     * a page address, and the page address arrives later from the tab data loaded in
     * `fetchModuleData`. The channel id, the channel flag and the auth entity are stored as
     * arguments, but this class does not read those keys itself.
     */
    public static final SystemWebViewFragment newChannelInstance(
            int tabId,
            String title,
            int channelId,
            boolean isInChannel,
            boolean showToolbar,
            boolean showBackButton,
            boolean isSubTab,
            ChannelAuthEntity authEntity) {

        Bundle args = new Bundle();
        args.putInt("tab_id", tabId);
        args.putString("title", title);
        args.putInt("channel_id", channelId);
        args.putBoolean("is_in_channel", isInChannel);
        args.putBoolean("show_toolbar", showToolbar);
        args.putBoolean("show_back", showBackButton);
        args.putSerializable("channel_auth", authEntity);

        SystemWebViewFragment fragment = new SystemWebViewFragment();
        fragment.setArguments(args);
        fragment.setSubTab(isSubTab);
        return fragment;
    }

    public static final SystemWebViewFragment newInstanceWithBack(String url, String title, boolean showBackButton) {
        return createFragment(url, title, 0, true, showBackButton, false, false);
    }

    public static final SystemWebViewFragment newInstanceWithToolbar(String url, String title, boolean showToolbar, boolean isSubTab) {
        return createFragment(url, title, 0, showToolbar, false, isSubTab, false);
    }

    /**
     * The common factory used by the URL-based constructors. `initArguments` reads the "url",
     * "title", "show_toolbar" and "show_back" keys. The sub-tab flag is stored on the instance
     * rather than in the arguments.
     */
    public static final SystemWebViewFragment createFragment(
            String url,
            String title,
            int tabId,
            boolean showToolbar,
            boolean showBackButton,
            boolean isSubTab,
            boolean isColumn) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putInt("tab_id", tabId);
        args.putBoolean("show_toolbar", showToolbar);
        args.putBoolean("show_back", showBackButton);
        args.putBoolean("isColumn", isColumn);

        SystemWebViewFragment fragment = new SystemWebViewFragment();
        fragment.setArguments(args);
        fragment.setSubTab(isSubTab);
        return fragment;
    }

    /**
     * Clears every share field and resets `shareType` to 1, so share data set by the previous page
     * cannot carry over to the next one. Nothing happens when `currentUrl` is empty.
     */
    public final void loadInitialUrl() {
        if (!StringUtils2.isEmpty(currentUrl)) {
            shareUrl = "";
            shareTitle = "";
            shareDescription = "";
            shareImageUrl = "";
            screenshot = null;
            shareAppLink = "";
            shareType = 1;
            wxParams = null;

            // Cookies are synced for the target URL before the request is sent, so the first
            // request already carries them.
            SystemCookieUtil.syncBBSCookie(getActivity(), currentUrl + "");

            // Anything that is not an http, https or file address is treated as raw HTML and
            // rendered with `loadData`, after a 300 ms delay posted on `web_layout`. For example,
            // a `currentUrl` of "<p>hi</p>" renders that paragraph.
            if (currentUrl.startsWith("http") || currentUrl.startsWith("https") || currentUrl.startsWith("file")) {
                loadUrlWithReferer(currentUrl + "");
            } else {
                web_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getIWebView().loadData(currentUrl, "text/html; charset=UTF-8", null);
                    }
                }, 300);
            }
        }
    }
    /**
     * Wraps `loadInitialUrl` so it can be passed as the Kotlin `() -> Unit` callback that
     * `WebViewConfig.load` expects. `runReloadWithCookies` serves the same purpose.
     */
    private Unit runLoadInitialUrl() {
        loadInitialUrl();
        return Unit.INSTANCE;
    }

    /**
     * Re-syncs cookies for `currentUrl`, then reloads whatever the web view currently shows. It
     * does not navigate to `currentUrl`.
     */
    public final void reloadWithCookies() {
        SystemCookieUtil.syncBBSCookie(mContext, currentUrl);
        getIWebView().reload();
    }

    private Unit runReloadWithCookies() {
        reloadWithCookies();
        return Unit.INSTANCE;
    }

    /**
     * Runs from both chrome clients' `onPageFinished`. It marks the page as loaded, so sharing is
     * allowed, and injects the bridge script only when `typeof QF == 'function'` does not evaluate
     * to "true". This keeps the bridge from being injected twice on pages that already define it.
     */
    public final void onPageLoadFinished() {
        if (UserState.isNightMode()) {
            JsCallbackHelper.evaluate(getIWebView(), AndroidJsUtil.getVConsoleJs());
        }
        pageLoaded = true;

        // The X5 and platform evaluate APIs take different `ValueCallback` types. Both branches do
        // the same thing: after the bridge script finishes, they call `QFH5ready()` if the page
        // defines it.
        if (WebViewSelector.isX5(getIWebView())) {
            getIWebView().getX5WebView().evaluateJavascript("javascript:typeof QF == 'function'", new com.tencent.smtt.sdk.ValueCallback<String>() {
                @Override
                public void onReceiveValue(final String value) {
                    if (!"true".equals(value)) {

                        LogUtil.debug("未注入过js，开始注入，注入完成调用QFH5ready");
                        // In the X5 case, the completion callback goes in the fourth argument of
                        // `evaluateWithCallback`. The platform branch passes it third and null
                        // fourth.
                        JsCallbackHelper.evaluateWithCallback(getIWebView(), AndroidJsUtil.getAndroidJs(mContext), null, new com.tencent.smtt.sdk.ValueCallback() {

                            @Override
                            public void onReceiveValue(Object value) {
                                JsCallbackHelper.evaluate(getIWebView(), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}");
                            }
                        });

                    } else {
                        LogUtil.debug("已经注入过js，无需再注入");
                    }
                }
            });

        } else {
            getIWebView().getWebView().evaluateJavascript("javascript:typeof QF == 'function'", new android.webkit.ValueCallback<String>() {
                @Override
                public void onReceiveValue(final String value) {
                    if (!"true".equals(value)) {

                        LogUtil.debug("未注入过js，开始注入，注入完成调用QFH5ready");
                        JsCallbackHelper.evaluateWithCallback(getIWebView(), AndroidJsUtil.getAndroidJs(mContext), new android.webkit.ValueCallback() {
                            @Override
                            public void onReceiveValue(Object value) {
                                JsCallbackHelper.evaluate(getIWebView(), "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}");
                            }
                        }, null);

                    } else {
                        LogUtil.debug("已经注入过js，无需再注入");
                    }
                }
            });
        }

        // Keeps `currentUrl` in step with the page actually shown, including after in-page
        // redirects, so later reloads and shares use it.
        if (!TextUtils.isEmpty(getIWebView().getUrl2())){
            currentUrl = getIWebView().getUrl2();
        }

        if (firstLoadPending && getIWebView().getUrl2() != null) {
            firstLoadPending = false;
        }

        if (needsReload) {
            needsReload = false;
        }
    }

    /**
     * Maps raw progress to three steps. For example, 30 shows 80, 85 shows 90, and 95 shows 100
     * with the bar still visible. The bar is hidden only at exactly 100. The method returns early
     * if the view is not bound.
     */
    public final void updateProgress(int newProgress) {

        LogUtil.debug(currentUrl+"progress===>" + newProgress);

        if(progressbar == null) {
            return;
        }

        if (newProgress <= 80) {
            progressbar.setProgress(80);
        } else if (newProgress <= 90) {
            progressbar.setProgress(90);
        } else {
            progressbar.setProgress(100);
        }

        if (newProgress == 100) {
            progressbar.setVisibility(View.GONE);
        } else {
            progressbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVisible() {

    }

    /**
     * Any non-empty title becomes the share title, even when a configured module stops it from
     * reaching the tab bar.
     */
    public final void applyReceivedTitle(String title) {

        LogUtil.info("onReceivedTitle", title + "");

        if (!StringUtils2.isEmpty(title)) {
            shareTitle = title;
        }

        if (mainTabBar != null && !moduleConfigured) {
            // A title that is part of the current URL is treated as a placeholder. For example,
            // with a URL ending in "/a/b" and a title of "a/b", the tab bar falls back to
            // `originalTitle`. A title that is not part of the URL is shown and stored in
            // `currentTitle`.
            if (!StringUtils2.isEmpty(title) && !TextUtils.isEmpty(getIWebView().getUrl2()) && !getIWebView().getUrl2().contains(title)) {
                currentTitle = title + "";

                mainTabBar.setTitle(currentTitle);
            } else {
                if (StringUtils2.isEmpty(currentTitle)) {
                    currentTitle = originalTitle;
                }
                mainTabBar.setTitle(originalTitle);
            }
        }
    }

    /**
     * The legacy string-based override. It always returns true, so the web view never handles the
     * navigation itself. Dial links open the dialer, the app's own scheme goes to `AppLinkRouter`,
     * http links become `currentUrl` and are loaded through `reloadPage`, and everything else goes
     * to the whitelist check.
     */
    public final boolean shouldOverrideUrl(String url) {
        LogUtil.e("bbbbb", url + "");

        // Recomputes the user agent for each target URL from the base agent captured in
        // `initWebView`, before anything is loaded.
        getIWebView().setUserAgentString(UserAgentUtils.getUserAgent(url, userAgent));

        if (!url.startsWith("tel:")) {
            if (url.startsWith(getString(R.string.app_name_pinyin))) {

                AppLinkRouter.openUrl(mContext, url, false);

            } else if (url.startsWith("http") || url.startsWith("https")) {

                currentUrl = url;
                reloadPage();

            } else {
                try {
                    if (!StringUtils2.isEmpty(url)) {
                        checkUrlForHijack(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }

        return true;
    }

    /**
     * Asks whether to open a link that is not on the whitelist. The neutral button stores false
     * under "isShowHijack", which stops both this method and `openIfWhitelisted` from showing the
     * dialog again. An earlier dialog that is still showing is dismissed first.
     */
    public final void showHijackDialog(final String url) {

        if (!PreferenceHelper.getInstance().getBoolean("isShowHijack", true)) {
            return;
        }

        if (hijackDialog != null && hijackDialog.isShowing()) {
            hijackDialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("疑似发现网页被劫持链接");
        builder.setMessage("是否跳转到对应链接地址\n" + url);
        builder.setCancelable(true);
        builder.setNeutralButton("不再提醒", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                PreferenceHelper.getInstance().putBoolean("isShowHijack", false);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        // The confirm button opens the link with `ACTION_VIEW`, but only when some activity
        // resolves it. Otherwise nothing happens.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                try {
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });

        hijackDialog = builder.create();
        hijackDialog.show();
    }

    // 链接命中白名单时直接用外部应用打开，否则提示疑似被劫持
    public final void openIfWhitelisted(List<String> list, String url) {
        // Matching uses a substring test: a URL containing any whitelisted entry is opened at
        // once, and the loop stops. If the list is null or empty, the method does nothing and
        // shows no dialog.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (url.contains(list.get(i))) {
                    try {
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("intent://")) {
                                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                    startActivity(intent);
                                }
                            } else {
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                    startActivity(intent);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }

            if (PreferenceHelper.getInstance().getBoolean("isShowHijack", true)) {
                showHijackDialog(url);
            }
        }
    }

    /**
     * Uses the cached whitelist when there is one. Otherwise it fetches the init index, stores it
     * through `SettingManager.applyInitIndex`, and retries with the refreshed list. If that
     * request fails or returns a non-success result, the dialog is shown directly.
     */
    public final void checkUrlForHijack(final String url) {
        List<String> list = SettingManager.getInstance().getAvailableWhiteDomains();
        if (list != null && !list.isEmpty()) {
            openIfWhitelisted(list, url);
        } else {
            ApiClient.getInstance().createRx(InitApi.class).getInitIndex()
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxTransformers.handleResult())
                    .subscribe(new RxSubscriber<InitIndexEntity>() {
                        @Override
                        public void onSuccess(InitIndexEntity entity) {
                            try {
                                SettingManager.getInstance().applyInitIndex(entity);
                                openIfWhitelisted(SettingManager.getInstance().getAvailableWhiteDomains(), url);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAfter() {
                        }

                        @Override
                        public void onFail(Throwable e, int code) {
                            showHijackDialog(url);
                        }

                        @Override
                        public void onOtherRet(BaseEntity entity, int code) {
                            showHijackDialog(url);
                        }
                    });
        }
    }

    /**
     * The request-based override. `hasHistory` decides whether an http link stays in this page: it
     * does for redirects, when `forceNavigation` is set, or for a return to `originalUrl`. Dial,
     * app-scheme and other non-http links are handled as in `shouldOverrideUrl` and return true.
     */
    public final boolean shouldOverrideUrlWithRedirect(String url, boolean isRedirect) {
        LogUtil.debug("拦截url：" + url + " redirect：" + isRedirect);

        boolean hasHistory = false;

        if (isRedirect || forceNavigation || url.equals(originalUrl)) {
            hasHistory = true;
        }

        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, url, false);
            return true;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            // Below API 26 this method loads or opens the link itself and always returns true.
            // From API 26 on, an in-page link only updates `currentUrl` and returns false, so the
            // web view follows it natively.
            if (hasHistory) {
                currentUrl = url;

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    reloadPage();
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    SystemWebviewActivity.jump(mContext, url);
                }
            }
        } else {
            try {
                if (!StringUtils2.isEmpty(url)) {
                    checkUrlForHijack(url);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // For example, on API 30 a plain tap to a new http page that is not a redirect and not
        // `originalUrl` starts `SystemWebviewActivity` and returns true. The same tap with
        // `forceNavigation` set returns false and stays in this page.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        } else {
            if (!hasHistory) {
                SystemWebviewActivity.jump(mContext, url);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Every access goes through `getOrCreateHolder`, so the first call creates the web view and a
     * call after a context change replaces it.
     */
    public final IWebView getIWebView() {
        return getOrCreateHolder().getIWebView();
    }


    public final WebviewStrategy getOrCreateHolder() {

        // 保留的页面在重建的活动里（转屏、深色模式）建新视图时，旧网页视图还挂在旧活动的布局里：换一个新的
        if (webViewHolder != null && webViewHolder.getIWebView() != null && webViewHolder.getIWebView().getIView().getContext() != mContext) {
            webViewHolder.getIWebView().destroy();
            webViewHolder = null;
        }
        // The web view type is chosen once per holder: X5 when `SettingManager.isDisabledFlag()`
        // is true, otherwise the platform view. The rest of the class branches on
        // `WebViewSelector.isX5` to use the matching APIs.
        if (webViewHolder == null || webViewHolder.getIWebView() == null) {

            IWebView webView;

            if (SettingManager.getInstance().isDisabledFlag()) {

                webView = new NestedScrollWebViewX5(mContext);

            } else {

                webView = new NestedScrollWebView(mContext);
            }

            webViewHolder = new WebviewStrategy(webView);
        }

        return webViewHolder;
    }

    /**
     * Returns 0 before the views are bound.
     */
    public int getContentHeight() {
        if (swipeRefreshLayout == null) {
            return 0;
        }
        return swipeRefreshLayout.getMeasuredHeight();
    }

    public ViewGroup getRefreshContainer() {
        return swipeRefreshLayout;
    }

    @Override
    public View getScrollableView() {
        return getIWebView().getIView();
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * 是否作为某个栏目页里的子标签页（由创建它的工厂方法设置）。
     */
    public boolean isSubTab;

    /**
     * Stores the flag on the instance directly, so it is not restored from the arguments bundle.
     */
    public void setSubTab(boolean subTab) {
        isSubTab = subTab;
    }

    /**
     * 栏目数据取不到时，页面显示加载失败。
     */
    public void onLoadFailed() {
        if (mLoadingView != null) {
            mLoadingView.showFailed();
        }
    }

    /**
     * Only column and channel pages request tab data. Others return at once. The request sends
     * `tabId`, `channelId`, page 1, "0", the saved city name, and the selected city adcode.
     */
    public final void fetchModuleData() {
        if (!(isInChannel || isColumn)) {
            return;
        }

        // The city name saved under "select_name", or an empty string if none is saved.
        String cityName = PreferenceHelper.getInstance().getString("select_name", "");

        ApiClient.getInstance().create(HomeApi.class).getTabData(tabId, channelId, 1, "0", cityName, ValueUtils.INSTANCE.getSelectCityAdcode())
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {

                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        try {
                            if ((entity.getRet()) == 0 && entity.getData() != null) {

                                // A channel page takes its address from the tab data and makes it
                                // the new `originalUrl` too. It reloads only when that address is
                                // non-empty, and an open share dialog is closed because its data
                                // is now stale.
                                if (isInChannel) {
                                    currentUrl = entity.getData().getExt().getLink() + "";
                                    originalUrl = currentUrl;

                                    if (!TextUtils.isEmpty(currentUrl)) {
                                        needsReload = true;
                                        reloadPage();
                                    }
                                }

                                if (shareDialog != null && shareDialog.isShowing()) {
                                    shareDialog.dismiss();
                                }

                                applyModuleData(entity.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(retrofit2.Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                        try {
                            onLoadFailed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int code) {
                        // Only return code 1211 is handled: the right toolbar view is disabled and
                        // an empty state is shown. Any other non-success code is ignored.
                        if (code != 1211) {
                            return;
                        }

                        try {
                            mainTabBar.getRightView().setEnabled(false);
                            mLoadingView.showEmpty(getString(R.string.pai_topic_error), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter() {
                        try {
                            // `onAfter` sets `dataHasLoad` whether the request succeeded or
                            // failed.
                            dataHasLoad = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void refreshTabBarState() {
        if (mainTabBar != null) {
            mainTabBar.refreshUserInfo();
        }
    }

    /**
     * Must run first in `init()`, because it sets `mContext`, which the web view is built with,
     * and `currentUrl`, which `initWebView` loads.
     */
    public final void initArguments() {
        mContext = getActivity();

        currentUrl = getArguments().getString("url");
        originalUrl = currentUrl;
        currentTitle = getArguments().getString("title");
        showToolbar = getArguments().getBoolean("show_toolbar", true);
        showBackButton = getArguments().getBoolean("show_back", false);
        originalTitle = currentTitle;

        // Built from the creation time in milliseconds plus the title. For example, 1234567890123
        // and "News" give "1234567890123News". A null title is appended as "null".
        pageTag = System.currentTimeMillis() + currentTitle;



        // This observer is where a login or logout actually reloads the page. It returns if the
        // views are gone, and otherwise passes the current `pageLoaded` value as `withCookies`.
        loginStateLiveData.observe(this, new Observer<String>() {

            @Override
            public void onChanged(String s) {

                LogUtil.e("onEvent", "收到LoginEvent");

                if (web_layout == null) {
                    return;
                }
                loadWebPage(pageLoaded);
            }
        });
    }

    /**
     * 加载web页面，缺少token或cookie域名时先拉取基础配置
     */
    public final void loadWebPage(final boolean withCookies) {
        // Reset first so the share button is blocked until the new page finishes.
        pageLoaded = false;

        // A refresh is needed when either token is empty or the cookie allow-domain list is empty.
        if (TextUtils.isEmpty(SettingManager.getInstance().getThirdAppToken())
                || TextUtils.isEmpty(SettingManager.getInstance().getWapToken())
                || SystemCookieUtil.getAllowdomainsIsEmpty()) {
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    if (success) {
                        try {
                            if (mLoadingView != null) {
                                mLoadingView.dismissLoadingView();
                            }
                            // The loading view is dismissed, then `WebViewConfig.load` receives
                            // `withCookies`, the URL, and both loaders as callbacks.
                            WebViewConfig.INSTANCE.load(withCookies, currentUrl, () -> runLoadInitialUrl(), () -> runReloadWithCookies());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (mLoadingView != null) {
                            mLoadingView.dismissLoadingView();
                            // If the refresh fails, a failure view appears, and tapping it starts
                            // the whole `reloadPage` path again.
                            mLoadingView.showFailed(9999);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {

                                @Override

                                public void onClick(View v) {

                                    reloadPage();
                                }
                            });
                        }
                    }
                }
            });
        } else {
            // When no refresh is needed, the load starts straight away with false as the first
            // argument, and any pull-to-refresh spinner still running is stopped.
            WebViewConfig.INSTANCE.load(false, currentUrl, () -> runLoadInitialUrl(), () -> runReloadWithCookies());
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false); // 关闭刷新动画
            }
        }
    }

    /**
     * Always reloads with `withCookies` false. Every refresh, intercepted link and tag-matched
     * reload event goes through here.
     */
    public final void reloadPage() {
        loadWebPage(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * A null module is replaced with a default toolbar: the center shows `currentTitle`, an
     * optional back button, and two right-side entrances whose direct links use the app scheme
     * with "scan" and "showsharedialog". A real module is applied as given and sets
     * `moduleConfigured`.
     */
    @Override
    public void onModuleReady(Module module) {
        if (mainTabBar == null) {
            return;
        }

        if (module == null) {

            Module module2 = new Module();
            Center center = new Center();
            center.setCenter_option(2);
            center.setTitle(currentTitle);
            module2.setCenter(center);

            // With the default toolbar, back first walks the web history and closes the activity
            // only when there is none left.
            if (showBackButton) {
                Left left = new Left();
                left.setLeft_option(100);
                module2.setLeft(left);
                mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (getIWebView().canGoBack()) {
                            getIWebView().goBack();
                        } else {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                });
            }

            Right right = new Right();

            List<Entrance> list = new ArrayList<>();

            Entrance entrance = new Entrance();
            entrance.setIcon("scan_normal");

            entrance.setDirect(ResourceUtils.getString(R.string.app_name_pinyin) +"://scan");
            list.add(entrance);

            Entrance entrance2 = new Entrance();
            entrance2.setIcon("icon_share_expend");

            entrance2.setDirect(ResourceUtils.getString(R.string.app_name_pinyin) +"://showsharedialog");
            list.add(entrance2);

            right.setFlat_entrances(list);

            module2.setRight(right);
            module = module2;

        } else {
            moduleConfigured = true;
        }

        mainTabBar.applyModule(module);

        // The share click is wired after `applyModule`, so it applies to both the default and the
        // configured toolbar.
        mainTabBar.setOnShareClickListener(new app.ui.popup.ShareListener() {
            @Override
            public void onShare() {
                shareCurrentPage();
            }
        });
    }

    /**
     * Builds the share data and opens `shareDialog`. It shows a toast and does nothing while the
     * page is still loading, and it does nothing if the dialog was never created by `initWebView`.
     */
    public void shareCurrentPage() {
        if (!pageLoaded) {
            Toast.makeText(getActivity(), "数据还没加载完成，请稍后重试~", Toast.LENGTH_SHORT).show();
            return;
        }

        prepareShareInfo();

        if (shareDialog != null) {
            // The id is "0", and the current web view URL is passed alongside `shareUrl`, so the
            // entity has both the chosen share link and the page address.
            ShareEntity entity = new ShareEntity("0", shareTitle, shareUrl, shareDescription, shareImageUrl, shareScene, shareType, shareAppLink, getIWebView().getUrl2() + "", wxParams, shareWord);
            shareDialog.shareWithBitmap(entity, screenshot);

            shareDialog.setCallBack(new ShareListener() {
                @Override
                public void onRefresh() {
                    refreshPage();
                }
            });
        }
    }

    /**
     * Fills only the missing share values. For example, with nothing set by the page, the URL
     * becomes the current page, the title "详情", the description the same title, and the image an
     * empty string. The screenshot is a bitmap of `rel_root` taken now.
     */
    public final void prepareShareInfo() {
        if (StringUtils2.isEmpty(shareUrl)) {
            shareUrl = getIWebView().getUrl2();
        }

        if (StringUtils2.isEmpty(shareTitle)) {
            shareTitle = "详情";
        }

        if (StringUtils2.isEmpty(shareDescription)) {
            shareDescription = shareTitle + "";
        }

        if (StringUtils2.isEmpty(shareImageUrl)) {
            shareImageUrl = "";
        }

        if (screenshot == null) {
            screenshot = BitmapUtils.viewToBitmap(rel_root);
        }

        // A literal "undefined" app link is treated the same as an empty one and replaced with the
        // current page URL.
        if (StringUtils2.isEmpty(shareAppLink) || (shareAppLink != null && shareAppLink.equals("undefined"))) {
            shareAppLink = getIWebView().getUrl2() + "";
        }
    }

    /**
     * Registers on the app bus so the `onEvent` handlers start receiving events. `onDestroy`
     * undoes this. The registration check keeps a repeated `init()` from registering twice.
     */
    public final void initToolbar() {
        try {
            if (!MyApplication.getBus().isRegistered(this)) {
                MyApplication.getBus().register(this);
            }
            refreshTabBarState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (showToolbar) {
            mainTabBar.setVisibility(View.VISIBLE);
        } else {
            mainTabBar.setVisibility(View.GONE);
        }

        // A double tap on the toolbar goes through `refresh()`, which shows the spinner, rather
        // than straight to `refreshPage`.
        mainTabBar.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick() {
                refresh();
            }
        });

        imageMenuDialog = new LongClickDialog(getContext());

        // 下拉刷新控件初始化
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPage();
            }
        });
    }

    @Override
    public void refresh() {
        if (web_layout == null) {
            return;
        }

        // The `isRefreshing` check keeps repeated double taps from queuing several reloads. The
        // reload itself runs 300 ms after the spinner appears.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshPage();
                }
            }, 300); // 0.3秒后刷新页面
        }
    }

    /**
     * Builds and configures the web view. It must run after `initArguments`, which sets the
     * context and URL, and after `initToolbar`, whose `imageMenuDialog` the long-press handler
     * uses.
     */
    public final void initWebView() {
        LogUtil.e("DebugWJ", "执行了initWebview");

        setSwipeEnabled(true);

        // This is the first `getIWebView()` call, so it creates the web view and attaches it to
        // fill `web_layout`.
        web_layout.addView(getIWebView().getIView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        shareDialog = new ShareDialog.Builder(mContext, shareScene).withCopy(true).withRefresh(true).build();

        // The user agent is read before the builder sets the `UserAgentUtils` result. It is kept
        // as the base from which `shouldOverrideUrl` derives a per-URL agent.
        userAgent = getIWebView().getUserAgentString();
        getIWebView().setAcceptThirdPartyCookies(true);
        SystemCookieUtil.syncBBSCookie(mContext, currentUrl);

        if (WebViewSelector.isX5(getIWebView())) {
            RomUtils.setupX5WebView(getIWebView().getX5WebView());
            // The X5 and platform branches build the same configuration with their own listener
            // types. Cache mode comes from `getWebViewMode()`, and two bridge objects are exposed
            // to the page as "QFNew" and "QFH5".
            getIWebView().setWebviewBuilderWithBuild(new WebviewBuilder()
                    .setDebug(UserState.isNightMode())
                    .setUserAgent(UserAgentUtils.getUserAgent(currentUrl, userAgent))
                    .setAppVersion(AppInfoUtils.getVersionName())
                    .setTag(pageTag)
                    .setCacheMode(getWebViewMode())
                    .setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true)
                    .setHostConfig(ChatNotificationUtil.getConfig())
                    .addJavascriptInterface(new WebAppInterface((BaseActivity) getActivity(), getIWebView(), true, 0, DisplayUtils.dp2px(mContext, 50f)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface((BaseActivity) getActivity(), getIWebView(), true, 0, DisplayUtils.dp2px(mContext, 50f)), "QFH5")
                    .setScrollListener(new ScrollListener() {

                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                            LogUtil.e("onScrollChanged", "l==>" + l
                                    + "\nt==>" + t
                                    + "\noldl==>" + oldl
                                    + "\noldt==>" + oldt);
                            LogUtil.e("onScrollChanged", "");
                            // Pull-to-refresh is enabled only while the page is scrolled to within
                            // 1 px of the top, and only outside channels. Channel pages keep it
                            // disabled from `init()`.
                            if (t <= 1) {
                                if (!isInChannel) {
                                    setSwipeEnabled(true);
                                }
                            } else {
                                if (!isInChannel) {
                                    setSwipeEnabled(false);
                                }
                            }
                        }
                    })
                    .setX5FileChooserListener(new X5FileChooserListener() {

                        @Override
                        public boolean onShowFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri[]> fp, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                            // The photo dialog is created on first use and reused. Returning true
                            // tells the web view the file chooser callback will be answered by the
                            // dialog.
                            if (photoDialog == null) {
                                createPhotoDialog();
                            }

                            photoDialog.onShowFileChooserTbs(fp, fileChooserParams);
                            photoDialog.show();
                            return true;
                        }
                    })
                    .setX5ChromeClient(new X5ChromeClient() {
                        @Override
                        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                            PermissionHelper.checkGeolocationPermission(origin, new X5GeoCallback(geolocationPermissionsCallback));
                        }

                        @Override
                        public void onHideCustomView() {
                            super.onHideCustomView();
                        }

                        @Override
                        public void onJsAlert(String url, String message, final JsResult jsResult) {
                            // The alert cannot be cancelled, so the page's `JsResult` is always
                            // confirmed through the button.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage(message).setPositiveButton("好", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    jsResult.confirm();
                                }
                            });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();
                        }

                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);

                            // Both chrome clients route page-finished, progress and title changes
                            // to the shared `onPageLoadFinished`, `updateProgress` and
                            // `applyReceivedTitle` methods.
                            onPageLoadFinished();
                        }

                        @Override
                        public void onPermissionRequest(PermissionRequest permissionRequest) {
                            PermissionHelper.handleMediaPermission(mContext, new X5PermissionRequest(permissionRequest));
                        }

                        @Override
                        public void onProgressChanged(int i) {
                            super.onProgressChanged(i);

                            updateProgress(i);
                        }

                        @Override
                        public void onReceivedSslError(SslErrorHandler sslErrorHandler, SslError sslError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sslErrorHandler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sslErrorHandler.cancel();
                                }
                            });

                            builder.create().show();
                        }

                        @Override
                        public void onReceivedTitle(String title) {
                            super.onReceivedTitle(title);

                            applyReceivedTitle(title);
                        }

                        @Override
                        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                            super.onShowCustomView(view, customViewCallback);
                        }
                    })
                    .setX5ResourceInterceptor(new X5ResourceInterceptor() {

                        @Override
                        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });

                            return null;
                        }

                        @Override
                        public WebResourceResponse shouldInterceptRequest(WebView webView, final WebResourceRequest webResourceRequest) {
                            // Request interception runs off the main thread, so the cookie sync
                            // for each requested URL is posted to the UI thread. The request is
                            // not held back while it waits.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");

                                    String url = webResourceRequest.getUrl().toString() + "";

                                    SystemCookieUtil.syncBBSCookie(mContext, url);
                                }
                            });

                            // The response from `OfflineH5Manager` is returned as-is. A null
                            // return lets the web view fetch the resource from the network.
                            return OfflineH5Manager.INSTANCE.shouldInterceptRequestX5(webResourceRequest);
                        }
                    })
                    .setX5WebViewClient(new X5WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                            // The string form uses the legacy override. The request form passes
                            // the redirect flag so `shouldOverrideUrlWithRedirect` can decide.
                            return shouldOverrideUrl(url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                            return shouldOverrideUrlWithRedirect(webResourceRequest.getUrl().toString() + "", webResourceRequest.isRedirect());
                        }
                    }));

            // Downloads are handed to an external app with `ACTION_VIEW` when one resolves the
            // URL. Otherwise they are dropped.
            getIWebView().getX5WebView().setDownloadListener(new DownloadListener() {

                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    Uri uri = Uri.parse(url + "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }

            });

        } else {
            // The platform branch differs from the X5 one in two ways: it tracks full-screen
            // custom views through `customViewCallback`, and it checks the API level before
            // reading the redirect flag.
            RomUtils.setupWebView(getIWebView().getWebView());
            getIWebView().setWebviewBuilderWithBuild(new WebviewBuilder()
                    .setDebug(UserState.isNightMode())
                    .setUserAgent(UserAgentUtils.getUserAgent(currentUrl, userAgent))
                    .setAppVersion(AppInfoUtils.getVersionName())
                    .setTag(pageTag)
                    .setCacheMode(getWebViewMode())
                    .setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true)
                    .setHostConfig(ChatNotificationUtil.getConfig())
                    .addJavascriptInterface(new WebAppInterface((BaseActivity) getActivity(), getIWebView(), true, 0, DisplayUtils.dp2px(mContext, 50f)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface((BaseActivity) getActivity(), getIWebView(), true, 0, DisplayUtils.dp2px(mContext, 50f)), "QFH5")
                    .setScrollListener(new ScrollListener() {

                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                            LogUtil.e("onScrollChanged", "l==>" + l
                                    + "\nt==>" + t
                                    + "\noldl==>" + oldl
                                    + "\noldt==>" + oldt);
                            LogUtil.e("onScrollChanged", "");
                            if (t <= 1) {
                                if (!isInChannel) {
                                    setSwipeEnabled(true);
                                }
                            } else {
                                if (!isInChannel) {
                                    setSwipeEnabled(false);
                                }
                            }
                        }
                    })
                    .setFileChooserListener(new FileChooserListener() {

                        @Override
                        public boolean onShowFileChooser(android.webkit.ValueCallback<Uri[]> fp, WebChromeClient.FileChooserParams fileChooserParams) {
                            LogUtil.e("onShowFileChooser==>", "执行了");

                            if (photoDialog == null) {
                                createPhotoDialog();
                            }

                            photoDialog.onShowFileChooser(fp, fileChooserParams);
                            photoDialog.show();
                            return true;
                        }
                    })
                    .setChromeClient(new ChromeClient() {
                        @Override
                        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                            PermissionHelper.checkGeolocationPermission(origin, new AndroidGeoCallback(callback));
                        }

                        @Override
                        public void onHideCustomView() {
                            super.onHideCustomView();

                            LogUtil.e("Debug", "onHideCustomView");

                            // Tells the page the full-screen view is gone and forgets the
                            // callback, so a later `onShowCustomView` does not signal it a second
                            // time.
                            if (customViewCallback != null) {
                                customViewCallback.onCustomViewHidden();
                                customViewCallback = null;
                            }
                        }

                        @Override
                        public void onJsAlert(String url, String message, final android.webkit.JsResult jsResult) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage(message).setPositiveButton("好", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    jsResult.confirm();
                                }
                            });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();
                        }

                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);

                            onPageLoadFinished();
                        }

                        @Override
                        public void onPermissionRequest(android.webkit.PermissionRequest permissionRequest) {
                            PermissionHelper.handleMediaPermission(mContext, new AndroidPermissionRequest(permissionRequest));
                        }

                        @Override
                        public void onProgressChanged(int i) {
                            super.onProgressChanged(i);

                            updateProgress(i);
                        }

                        @Override
                        public void onReceivedSslError(android.webkit.SslErrorHandler sslErrorHandler, android.net.http.SslError sslError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sslErrorHandler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    sslErrorHandler.cancel();
                                }
                            });

                            builder.create().show();
                        }

                        @Override
                        public void onReceivedTitle(String title) {
                            super.onReceivedTitle(title);

                            applyReceivedTitle(title);
                        }

                        @Override
                        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                            super.onShowCustomView(view, customViewCallback);

                            LogUtil.e("Debug", "onShowCustomView");

                            if (SystemWebViewFragment.this.customViewCallback != null) {
                                SystemWebViewFragment.this.customViewCallback.onCustomViewHidden();
                                SystemWebViewFragment.this.customViewCallback = null;
                            }

                            SystemWebViewFragment.this.customViewCallback = customViewCallback;
                        }
                    })
                    .setResourceInterceptor(new ResourceInterceptor() {

                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, String url) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });

                            return null;
                        }

                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, final android.webkit.WebResourceRequest webResourceRequest) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");

                                    String url = webResourceRequest.getUrl().toString() + "";
                                    SystemCookieUtil.syncBBSCookie(mContext, url);
                                }
                            });

                            return OfflineH5Manager.INSTANCE.shouldInterceptRequest(webResourceRequest);
                        }
                    })
                    .setWebViewClient(new WebViewClient2() {
                        @Override
                        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
                            return shouldOverrideUrl(url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, android.webkit.WebResourceRequest webResourceRequest) {

                            // `WebResourceRequest.isRedirect()` exists only from API 24. Below
                            // that, every request is treated as a non-redirect.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                return shouldOverrideUrlWithRedirect(webResourceRequest.getUrl().toString() + "", webResourceRequest.isRedirect());
                            } else {
                                return shouldOverrideUrlWithRedirect(webResourceRequest.getUrl().toString() + "", false);
                            }
                        }
                    }));

            getIWebView().getWebView().setDownloadListener(new android.webkit.DownloadListener() {

                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    Uri uri = Uri.parse(url + "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        }

        // On a long press over an image, the image menu opens with the image URL from the hit test
        // and the current share title and scene. Presses anywhere else do nothing here.
        getIWebView().getIView().setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                if (WebViewSelector.isX5(getIWebView())) {

                    WebView.HitTestResult result = getIWebView().getHitTestResult2X5();

                    if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                        imageMenuDialog.setShareInfo("0", shareTitle, shareScene);
                        imageMenuDialog.showForImage(result.getExtra());
                    }

                } else {
                    android.webkit.WebView.HitTestResult result = getIWebView().getHitTestResult2();

                    if (result.getType() == android.webkit.WebView.HitTestResult.IMAGE_TYPE) {
                        imageMenuDialog.setShareInfo("0", shareTitle, shareScene);
                        imageMenuDialog.showForImage(result.getExtra());
                    }
                }

                // Returning false leaves the long press unconsumed, so the web view's default
                // long-press handling still runs.
                return false;
            }

        });

        // Channel pages do not load here. Their address arrives later through `fetchModuleData`.
        if (!isInChannel) {
            reloadPage();
        }
    }

    // -1 为默认缓存模式，2 为不使用缓存
    public final int getWebViewMode() {

        // `WebViewConfig` decides whether the page loads with default caching (-1) or without
        // cache (2).
        if (WebViewConfig.INSTANCE.isCacheEnabled()) {
            return -1;
        } else {
            return 2;
        }
    }

    public final void createPhotoDialog() {
        photoDialog = new PhotoDialog(getContext());
    }

    /**
     * Used by swipe refresh, the toolbar double tap and the share dialog's refresh button. It
     * requires `shareDialog`, so it must not run before `initWebView`.
     */
    public final void refreshPage() {
        needsReload = true;
        shareDialog.dismiss();

        if (!StringUtils2.isEmpty(getIWebView().getUrl2())) {
            currentUrl = getIWebView().getUrl2() + "";
        }

        // Keeps the URL currently shown, then re-requests tab data for column and channel pages
        // before reloading. A channel page can therefore reload a second time once its link
        // returns.
        fetchModuleData();
        reloadPage();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int resultA = requestCode;
        // Handles the location picker result for request code 621, and only when a JS callback
        // name came back with it. The title "显示位置" means nothing was chosen and is reported with
        // status 2. Otherwise the address, latitude and "lontitude" are sent with status 1.
        if (resultA == 621) {
            if (data != null) {
                String title = data.getExtras().getString("poi_name");
                String lat = data.getExtras().getString("latitude", "");
                String lon = data.getExtras().getString("lontitude", "");

                String jsCallbackName = data.getExtras().getString("jsCallbackName", "");
                if (!TextUtils.isEmpty(jsCallbackName)) {
                    if (title.equals("显示位置")) {
                        JSONObject repJo = new JSONObject();
                        repJo.put("error", "未选择位置");
                        JsCallbackHelper.callback(getIWebView(), 2, repJo.toString(), jsCallbackName);
                    } else {
                        JSONObject repJo = new JSONObject();
                        repJo.put("address", title);
                        repJo.put("latitude", lat);
                        repJo.put("lontitude", lon);
                        JsCallbackHelper.callback(getIWebView(), 1, repJo.toString(), jsCallbackName);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        try {
            LogUtil.e("DebugWJ", "执行了 onDestroy");

            // Unregisters from the bus first, so no event reaches a web view that is being
            // destroyed.
            if (MyApplication.getBus().isRegistered(this)) {
                MyApplication.getBus().unregister(this);
            }

            if (rel_root != null && web_layout != null) {
                getIWebView().destroy();

                // Clearing the holder makes any later `getIWebView()` call build a fresh view
                // instead of using the destroyed one.
                webViewHolder = null;

                web_layout.setVisibility(View.GONE);
                web_layout.removeAllViews();
                rel_root.removeView(web_layout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LogUtil.e("DebugWJ", "执行了 onDestroyView");
        super.onDestroyView();
    }

    /**
     * Bound to the main looper, so the load runs on the UI thread whatever thread sends the
     * message. `PayResultEvent` also uses it to post delayed callbacks.
     */
    public Handler locationHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == MSG_LOCATION_URL) {
                String locationUrl = (String) msg.obj;
                LogUtil.e("location_handler", "locationUrl; " + locationUrl);

                getIWebView().loadUrl(locationUrl);
                LogUtil.debug(currentUrl + "===>webview.loadUrl");
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Returns true when the web view went back a page. False tells the caller there was no history
     * left.
     */
    public boolean handleBackPressed() {
        if (getIWebView().canGoBack()) {
            getIWebView().goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles JS refresh requests for this page only. The event is ignored when its tag differs.
     */
    public void onEvent(QfH5_RefreshEvent msg) {
        if (!pageTag.equals(msg.getTag())) {
            return;
        }

        LogUtil.e("onEvent", "收到QfH5_RefreshEvent");

        reloadPage();
    }

    /**
     * Records the page the user is on before pushing it to `loginStateLiveData`. The reload then
     * happens in the observer set up in `initArguments`.
     */
    public void onEvent(LoginSuccessEvent event) {

        LogUtil.e("onEvent", "收到LoginEvent");

        if (web_layout == null) {
            return;
        }

        if (!StringUtils2.isEmpty(getIWebView().getUrl2())) {
            currentUrl = getIWebView().getUrl2();
        }
        loginStateLiveData.setValue(currentUrl);
    }

    public void onEvent(LoginOutEvent event) {

        LogUtil.e("onEvent", "收到LoginEvent");

        if (web_layout == null) {
            return;
        }

        if (!StringUtils2.isEmpty(getIWebView().getUrl2())) {
            currentUrl = getIWebView().getUrl2();
        }

        loginStateLiveData.setValue(currentUrl);
    }

    /**
     * Reloads on any `ClearLoginEvent`, without checking a tag.
     */
    public void onEvent(ClearLoginEvent event) {

        reloadPage();
    }

    /**
     * Only reports a failure, and only when the user is still not logged in and the page gave a
     * callback name. The callback runs directly through a `javascript:` URL: with callback "cb" it
     * loads `javascript:cb(0,{"error":"登录失败"});`.
     */
    public void onEvent(WebviewLoginEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        LogUtil.e("onEvent", "收到WebviewLoginEvent");

        if (web_layout == null) {
            return;
        }

        if (!UserManager.getInstance().isLogin() && !TextUtils.isEmpty(event.getCallbackName())) {
            String callbackName2 = event.getCallbackName();
            JSONObject json = new JSONObject();
            json.put("error", "登录失败");
            String errorCallback2 = "javascript:" + callbackName2 + "(" + 0 + "," + json.toString() + ");";
            getIWebView().loadUrl(errorCallback2);
        }
    }

    /**
     * A second handler for the same logout event. It only refreshes the tab bar's user info.
     */
    public void onEventMainThread(LoginOutEvent loginOutEvent) {
        refreshTabBarState();
    }

    /**
     * Reports a payment result for this page. The order that `RewardResultEvent` recorded gets the
     * full payload, and other orders get only their id. Result code 9000 is the success case, and
     * any other code is sent back as the status together with the event's result text.
     */
    public void onEvent(PayResultEvent event) {
        if (!pageTag.equals(event.getTag())) {
            return;
        }

        // The matched order sends status 1 with "order_id", "cash", a "gold" of 0 and "desc", then
        // resets the pending order so a later event with the same id is treated as unrelated.
        if (payOrderId == event.getOrderId()) {

            if (event.getResultCode() == 9000) {
                JSONObject responseJson = new JSONObject();
                responseJson.put("order_id", event.getOrderId());
                responseJson.put("cash", payCash);
                responseJson.put("gold", 0);
                responseJson.put("desc", payDesc);
                JsCallbackHelper.callback(getIWebView(), 1, responseJson.toString(), event.getFunctionName());
            } else {
                JSONObject json = new JSONObject();
                json.put("error", event.getResultText());
                JsCallbackHelper.callback(getIWebView(), event.getResultCode(), json.toString(), event.getFunctionName());
            }
            payOrderId = 0;
            payDesc = "";
            payCash = 0;
        } else {

            if (event.getResultCode() == 9000) {
                // For an unrecorded order, the success callback is posted 200 ms later through
                // `locationHandler` and carries only the order id.
                locationHandler.postDelayed(() -> {
                        JSONObject repJo = new JSONObject();
                        repJo.put("order_id", event.getOrderId());
                        JsCallbackHelper.callback(getIWebView(), 1, repJo.toString(), event.getFunctionName());
                    }
                , 200);
            } else {
                JSONObject json = new JSONObject();
                json.put("error", event.getResultText());
                JsCallbackHelper.callback(getIWebView(), event.getResultCode(), json.toString(), event.getFunctionName());
            }
        }
    }

    /**
     * A cancelled address choice is reported with status 0 and an id of 0. `QfH5_AddressEvent`
     * reports a chosen id with status 1.
     */
    public void onEvent(AddressCancelEvent event) {
        if (!pageTag.equals(event.getTag())) {
            return;
        }

        JSONObject json = new JSONObject();
        json.put("id", 0);
        JsCallbackHelper.callback(getIWebView(), 0, json.toString(), event.getFunctionName());
    }

    /**
     * Logs the scan content before the tag filter. The fixed content "quadalio##1024" is answered
     * with status 2 and an error text, and any other content is returned with status 1.
     */
    public void onEvent(CaptureEvent event) {
        LogUtil.e("onCaptureEvent", "收到了onCaptureEvent" + event.getContent());

        if (!pageTag.equals(event.getTag())) {
            return;
        }

        if (!event.getContent().equals("quadalio##1024")) {
            JSONObject json = new JSONObject();
            json.put("content", event.getContent());
            JsCallbackHelper.callback(getIWebView(), 1, json.toString(), event.getCallbackName());
        } else {
            JSONObject json = new JSONObject();
            json.put("error", "取消了扫一扫");
            JsCallbackHelper.callback(getIWebView(), 2, json.toString(), event.getCallbackName());
        }
    }

    /**
     * After a successful phone binding, the page receives the user's uid, name, avatar URL, device
     * id and phone with status 1, and is then reloaded. A failure sends status 0 with an error
     * text.
     */
    public void onEvent(QfH5_JumpBindMobileEvent event) {
        if (!pageTag.equals(event.getTag())) {
            return;
        }

        JSONObject json = new JSONObject();

        if (event.isBindSuccess()) {

            LogUtil.e("QfH5_JumpBindMobileEvent", "bind success");

            String uid = "" + UserManager.getInstance().getUid();
            String etUserName = "" + UserManager.getInstance().getUserName();
            String face = "" + UserManager.getInstance().getFaceUrl();
            String deviceid = "" + AppLinkRouter.getDeviceId();
            String phone = "" + UserManager.getInstance().getPhone();

            json.put("uid", uid);
            json.put("etUserName", etUserName);
            json.put("face", face);
            json.put("deviceid", deviceid);
            json.put("phone", phone);

            JsCallbackHelper.callback(getIWebView(), 1, json.toString(), event.getFunctionName());

            reloadPage();

        } else {

            json.put("error", "绑定手机失败");
            JsCallbackHelper.callback(getIWebView(), 0, json.toString(), event.getFunctionName());
            LogUtil.e("QfH5_JumpBindMobileEvent", "bind fail");
        }
    }

    /**
     * Only target type 3 is handled. With status 1, action 4 reports the amount as "rewardstep",
     * and action 3 stores a pending order for `PayResultEvent`. Status 2 reports the error with
     * status 2. Any other combination does nothing.
     */
    public void onEvent(RewardResultEvent rewardEvent) {
        if (!rewardEvent.getTag().equals(pageTag)) {
            return;
        }
        if (rewardEvent.getTargetType() == 3) {
            if (rewardEvent.getStatus() == 1) {
                if (rewardEvent.getAction() == 4) {
                    JSONObject repJo = new JSONObject();
                    repJo.put("rewardstep", rewardEvent.getAmount());
                    JsCallbackHelper.callback(getIWebView(), 1, repJo.toString(), rewardEvent.getCallbackName());
                } else if (rewardEvent.getAction() == 3) {
                    payOrderId = rewardEvent.getOrderId();
                    payCash = rewardEvent.getAmount();
                    payDesc = rewardEvent.getDesc();
                }

            } else if (rewardEvent.getStatus() == 2) {
                JSONObject repJo = new JSONObject();
                repJo.put("error", rewardEvent.getErrorMessage() + "");
                JsCallbackHelper.callback(getIWebView(), 2, repJo.toString(), rewardEvent.getCallbackName());
            }
        }
    }

    public void onEvent(QfH5_AddressEvent event) {
        if (!pageTag.equals(event.getTag())) {
            return;
        }

        JSONObject json = new JSONObject();
        json.put("id", event.getId());
        JsCallbackHelper.callback(getIWebView(), 1, json.toString(), event.getFunctionName());
    }

    /**
     * Publish results are checked against the registered callback, not against `pageTag`. Any
     * fragment that has registered a callback reports every publish result.
     */
    public void onEvent(PaiPublishSuccessEvent event) {
        if (TextUtils.isEmpty(paiPublishCallback)) {
            return;
        }

        String sid = "" + event.getSid();
        String uid = "" + UserManager.getInstance().getUid();

        JSONObject json = new JSONObject();
        json.put("sid", sid);
        json.put("uid", uid);

        JsCallbackHelper.callback(getIWebView(), 1, json.toString(), paiPublishCallback);

        LogUtil.e("UploadPaiSuccessEvent", "webview本地圈发布成功");
    }

    /**
     * The error text is built from the configured "pai" display name plus a fixed suffix, and sent
     * with status 0.
     */
    public void onEvent(PaiPublishFailedEvent event) {
        if (TextUtils.isEmpty(paiPublishCallback)) {
            return;
        }

        JSONObject json = new JSONObject();
        String errType0 = ConfigHelper.getPaiName(mContext) + "发布失败";
        json.put("error", "" + errType0);

        JsCallbackHelper.callback(getIWebView(), 0, json.toJSONString(), paiPublishCallback);
        LogUtil.e("UploadPaiFailedEvent", "本地圈发布失败");
    }

    /**
     * Records which JS function should receive the publish results.
     */
    public void onEvent(PostSideEvent event) {
        if (!pageTag.equals(event.getTag())) {
            return;
        }

        paiPublishCallback = event.getFunctionName();
    }

    /**
     * Each value is appended to "" so a missing title, image, URL or description is stored as the
     * text "null", not as null. The app link, share type and WeChat parameters are stored as
     * given.
     */
    public void onEvent(QfH5_SetShareInfoEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        this.shareTitle = event.getTitle() + "";
        this.shareImageUrl = event.getImage() + "";
        this.shareUrl = event.getUrl() + "";
        this.shareDescription = event.getDescription() + "";

        this.shareFromNewJs = event.isFromNewJS();
        this.shareCallbackName = event.getFunctionName();
        this.shareAppLink = event.getShareAppLink();
        this.shareType = event.getShareType();
        this.wxParams = event.getWxParams();

        LogUtil.e("QfH5_SetShareInfoEvent", "title: " + shareTitle + "; shareImageUrl: " + shareImageUrl + "; shareLink: " + shareUrl + "; content: " + shareDescription);
    }

    /**
     * The page's title always becomes the share title. The tab bar follows only when no configured
     * module owns it.
     */
    public void onEvent(QfH5_SetTitleEvent event) {
        try {
            if (!event.getTag().equals(pageTag)) {
                return;
            }
            shareTitle = event.getTitle() + "";

            if (!moduleConfigured) {
                mainTabBar.setTitle(shareTitle + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares straight to one platform without the dialog. The gaps are filled by
     * `prepareShareInfo` before the `WindowUtils` helper is built.
     */
    public void onEvent(QfH5_OpenShareEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        LogUtil.e("webviewActivity", "QfH5_OpenShareEvent===>platform: " + event.getPlatform());

        prepareShareInfo();

        WindowUtils shareWindow = new WindowUtils(mContext, "0", shareTitle + "", shareUrl + "", shareDescription + "", shareImageUrl + "", 3, shareType, wxParams, shareWord);

        if (screenshot == null) {
            screenshot = BitmapUtils.viewToBitmap(rel_root);
        }

        shareWindow.setBitmap(screenshot);

        // Platforms 1 to 5 use the matching `WindowUtils` method, and 6 shares to a friend through
        // `AtMentionUtils`. Any other value does nothing.
        switch (event.getPlatform()) {
            case 1:
                shareWindow.shareWechat();
                break;
            case 2:
                shareWindow.shareWechatMoments();
                break;
            case 3:
                shareWindow.shareQQ();
                break;
            case 4:
                shareWindow.shareQZone();
                break;
            case 5:
                shareWindow.shareWeibo();
                break;
            case 6:
                ShareEntity entity = new ShareEntity("0", shareTitle + "", shareUrl + "", shareDescription + "", shareImageUrl + "", 3, shareType, shareAppLink);
                AtMentionUtils.shareToFriend(mContext, entity);
                break;
        }
    }

    /**
     * Opens the same dialog as `shareCurrentPage`, without the `pageLoaded` guard. Any exception
     * is caught and printed.
     */
    public void onEvent(QfH5_OpenShareDialogEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        try {
            prepareShareInfo();

            if (shareDialog != null) {
                ShareEntity entity = new ShareEntity("0", shareTitle, shareUrl, shareDescription, shareImageUrl, shareScene, shareType, shareAppLink, getIWebView().getUrl2() + "", wxParams, shareWord);
                shareDialog.shareWithBitmap(entity, screenshot);

                shareDialog.setCallBack(new ShareListener() {

                    @Override
                    public void onRefresh() {
                        refreshPage();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A `hide` value of 1 hides the share platforms in the dialog, and any other value shows them.
     * `QfH5_SetOutOpenEvent` toggles the open-in-browser option the same way.
     */
    public void onEvent(QfH5_SetSharableEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide:" + event.getHide());

        if (event.getHide() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>hide");

            if (shareDialog != null) {
                shareDialog.setHideSharePlat(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>show");

            if (shareDialog != null) {
                shareDialog.setHideSharePlat(false);
            }
        }
    }

    public void onEvent(QfH5_SetOutOpenEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide:" + event.getHideOut());

        if (event.getHideOut() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>hide");

            if (shareDialog != null) {
                shareDialog.setHideOpenInBrowser(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>show");

            if (shareDialog != null) {
                shareDialog.setHideOpenInBrowser(false);
            }
        }
    }

    /**
     * Share results carry no tag: every fragment with a share callback name reacts. The callback
     * runs 500 ms later and only when the share info came with `fromNewJS` set, with status 1 and
     * the platform type.
     */
    public void onEvent(QfH5_ShareSuccessEvent event) {

        if (StringUtils2.isEmpty(shareCallbackName)) {
            return;
        }

        if (web_layout != null) {
            web_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtil.e("webviewActivity", "QfH5_ShareSuccessEvent===>type: " + event.getPlatType());

                        JSONObject json = new JSONObject();
                        json.put("type", event.getPlatType());

                        if (shareFromNewJs) {
                            JsCallbackHelper.callback(getIWebView(), 1, json.toString(), shareCallbackName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }
    }

    /**
     * Failures follow the same delay and `shareFromNewJs` rule, sending status 0 with the failure
     * reason.
     */
    public void onEvent(QfH5_ShareFailedEvent event) {
        if (StringUtils2.isEmpty(shareCallbackName)) {
            return;
        }

        if (web_layout != null) {
            web_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.e("webviewActivity", "QfH5_ShareFailedEvent===>failedReason: " + event.getFailedReason());

                    JSONObject json = new JSONObject();
                    json.put("error", event.getFailedReason() + "");
                    if (shareFromNewJs) {
                        JsCallbackHelper.callback(getIWebView(), 0, json.toString(), shareCallbackName);
                    }
                }
            }, 500);
        }
    }

    /**
     * Forum publish failure is reported with status 2. `RefreshEvent` is treated as the success
     * and sends the thread id, forum id, title and uid with status 1.
     */
    public void onEvent(ForumPublishFailedEvent event) {
        if (TextUtils.isEmpty(forumPublishCallback)) {
            return;
        }

        JSONObject json = new JSONObject();
        json.put("error", "帖子发布失败");

        JsCallbackHelper.callback(getIWebView(), 2, json.toString(), forumPublishCallback);
        LogUtil.e("UploadForumFailedlEvent", "帖子发布失败");
    }

    public void onEvent(RefreshEvent event) {
        if (TextUtils.isEmpty(forumPublishCallback)) {
            return;
        }

        String tid = "" + event.getTid();
        String fid = "" + event.getFid();
        String title = "" + event.getTitle();
        String uid = "" + UserManager.getInstance().getUid();

        JSONObject json = new JSONObject();
        json.put("tid", tid);
        json.put("fid", fid);
        json.put("title", title);
        json.put("uid", uid);

        JsCallbackHelper.callback(getIWebView(), 1, json.toString(), forumPublishCallback);
        LogUtil.e("UploadPublishForumSuccessEvent", "webview帖子发布成功");
    }

    /**
     * A successful gift (1) returns the order id, gift name and count with status 1. Anything else
     * returns an empty object with status 0.
     */
    public void onEvent(GiftResultEvent event) {
        if (!pageTag.equals(event.getTag())) {
            return;
        }
        JSONObject repJo = new JSONObject();
        if (event.getIsSuccess() == 1) {
            repJo.put("order_id", event.getOrderId());
            repJo.put("name", event.getDisplayEntity().getGiftName());
            repJo.put("num", event.getDisplayEntity().getGiftCount());

            JsCallbackHelper.callback(getIWebView(), 1, repJo.toString(), event.getJsCallbackName());
            LogUtil.d("赠送礼物成功");
        } else {
            JsCallbackHelper.callback(getIWebView(), 0, repJo.toString(), event.getJsCallbackName());
            LogUtil.d("赠送礼物失败");
        }
    }

    /**
     * An `isShowScan` value of 0 shows the "scan" toolbar entrance, and any other value hides it.
     */
    public void onEvent(QFH5IsShowScanEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        if (event.getIsShowScan() == 0) {

            mainTabBar.getRightView().showEntrance("scan");
        } else {

            mainTabBar.getRightView().hideEntrance("scan");
        }
    }

    /**
     * Only type 1 is handled: a `hideMenu` value of 1 hides the "showsharedialog" entrance, and
     * any other value shows it.
     */
    public void onEvent(QfH5_HideMenuEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        LogUtil.e("webview", "hideMenuEvent===>>hideMenu_value: " + event.getHideMenu());

        if (event.getType() == 1) {
            if (event.getHideMenu() == 1) {

                mainTabBar.getRightView().hideEntrance("showsharedialog");
            } else {
                mainTabBar.getRightView().showEntrance("showsharedialog");
            }
        }
    }

    public void onEvent(PostThreadEvent event) {
        if (!pageTag.equals(event.getTag())) {
            return;
        }
        forumPublishCallback = event.getFunctionName();
    }

    /**
     * Forwards the upload result only when the event carries URLs. The event's own state is used
     * as the callback status.
     */
    public void onEvent(JsUploadEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        LogUtil.e("webview", "收到JsUploadEvent==》" + event.getFunctionName());

        if (!TextUtils.isEmpty(event.getJsonUrls())) {
            JsCallbackHelper.callback(getIWebView(), event.getState(), event.getJsonUrls(), event.getFunctionName());
        }
    }

    public void onEvent(UpdateUserInfoEvent event) {
        refreshTabBarState();
    }

    public String shareWordCallbackName;

    /**
     * Stores the share word that later shares pass along. An empty word is rejected with status 2,
     * but it is stored all the same.
     */
    public void onEvent(QfH5_SetShareWordEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        LogUtil.e("webview", "收到QfH5_SetShareWordEvent==》" + event.getWord() + "\n"
                + "JsCallbackName==>" + event.getJsCallbackName());

        shareWord = event.getWord();
        shareWordCallbackName = event.getJsCallbackName();

        if (!TextUtils.isEmpty(shareWord)) {
            JsCallbackHelper.callback(getIWebView(), 1, "", shareWordCallbackName);
        } else {
            JSONObject json = new JSONObject();
            json.put("error", "口令不能为空哦");
            JsCallbackHelper.callback(getIWebView(), 2, json.toString(), shareWordCallbackName);
        }
    }

    /**
     * Passes the page's button list and the web view to the bottom reply bar, which builds its
     * buttons from that list.
     */
    public void onEvent(QFH5_Bottom_ReplyEvent event) {

        if (!event.getTag().equals(pageTag)) {
            return;
        }

        List<EveryButtonData> buttonData = event.getButtons();
        bottomReplayComponent.setButtonData(buttonData, getIWebView());
    }

    /**
     * Created on first use and reused for every inline reply request on this page.
     */
    public JsReplyView replyView;

    /**
     * Does nothing when `FaceAuthLimitUtil.isLimited(1)` is true. Otherwise the reply config is
     * tagged with this page's tag and opens full-screen or inline as `isFull()` says.
     */
    public void onEvent(QFH5_Reply_ComponentEvent event) {
        if (!event.getTag().equals(pageTag)) {
            return;
        }

        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            return;
        }

        ReplyConfig replyConfig = event.getReplyConfig();
        replyConfig.webViewTag = pageTag;

        if (replyConfig.isFull()) {
            JsFullCommentActivity.naveToActivity(getActivity(), replyConfig, new JsFullCommentActivity.JsCommentResultListener() {
                @Override
                public void onResult(JsReplyData jsReplyData) {
                    // The full-screen comment activity's result is sent to the page through
                    // `callbackReply` with status 1 and the config's callback name.
                    JsCallbackHelper.callbackReply(getIWebView(), 1, jsReplyData, replyConfig.callBackName);
                }
            });

        } else {

            if (replyView == null) {
                replyView = new JsReplyView();
            }
            replyView.showReply(getChildFragmentManager(), replyConfig, getIWebView());
        }
    }

    /**
     * Re-fetches tab data only for channel pages whose auth entity's tag equals the event's tag.
     */
    public void onEvent(ChannelTag event) {


        if (!isInChannel || channelAuth == null) {
            return;
        }

        if (event.getChannelTag().equals(channelAuth.getTag())) {
            fetchModuleData();
        }
    }

    /**
     * Not filtered by tag. On success, the union id and open id go to the page's bind callback
     * with status 1. On failure, the reason is shown as a toast.
     */
    public void onEvent(Webview_ThirdWebLoginEvent event) {
        ThirdPartyLogin.login(event, new ThirdPartyLogin.LoginCallback() {
            @Override
            public void onSuccess(String token, String unionid, String openid) {
                JSONObject json = new JSONObject();
                json.put("unionid", unionid);
                json.put("openid", openid);
                JsCallbackHelper.callback(getIWebView(), 1, json.toJSONString(), event.getBindThirdPlatformCallbackName());
            }

            @Override
            public void onFailure(String reason) {
                Toast.makeText(mContext, reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts the app whose package name the page asked for through `ActivityStack.startApp`.
     * Failures are caught and printed.
     */
    public void onEvent(Webview_StartOtherAppEvent event) {
        try {
            if (!event.getTag().equals(pageTag)) {
                return;
            }
            ActivityStack.startApp(mContext, event.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The event's object is converted to a JSON object, or an empty one is used, and "open" and
     * "err" are added. The result is wrapped in a one-element array, and the event's `open` value
     * is used as the callback status. Not filtered by tag.
     */
    public void onEvent(JsOpenRedPacketEvent event) {
        try {

            JSONArray jsonArray = new JSONArray();
            Object object = event.object;
            JSONObject json;
            if (object != null) {
                json = (JSONObject) JSON.toJSON(object);
            } else {
                json = new JSONObject();
            }

            json.put("open", event.open);
            json.put("err", event.err);

            jsonArray.add(json);
            JsCallbackHelper.callback(getIWebView(), event.open, jsonArray.toString(), event.getFunctionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the order id and package id with status 1. Not filtered by tag.
     */
    public void onEvent(JsAddRedPacketEvent event) {
        JSONObject json = new JSONObject();
        json.put("order_id", event.getOrder_id());
        json.put("package_id", event.getPackage_id());
        JsCallbackHelper.callback(getIWebView(), 1, json.toString(), event.getFuncationName());
    }

    /**
     * `inspireCallbackName` is set when a reward video is started and read when its result
     * arrives. `inspirePreloaded` records whether a preload was requested since the last result.
     */
    public String inspireCallbackName;
    public boolean inspirePreloaded = false;

    /**
     * Logs before the tag filter, then preloads a reward video of the requested type and marks it
     * as preloaded.
     */
    public void onEvent(PreloadInspireEvent event) {
        LogUtil.e("webview", "PreloadInspireEvent==》" + event.getType() + event.getJsCallbackName());

        if (!pageTag.equals(event.getTag())) {
            return;
        }

        inspirePreloaded = true;

        AdUtil.INSTANCE.preloadRewardVideo(mContext, event.getType(), pageTag);
    }

    /**
     * Opens `RewardVideoActivity` with this page's tag and preload flag. The callback name saved
     * here is the one `EncryptedResult` later answers, so this event must come first.
     */
    public void onEvent(InspireVideoEvent event) {
        LogUtil.e("webview", "收到InspireVideoEvent==》" + event.getType() + event.getJsCallbackName());

        if (!pageTag.equals(event.getTag())) {
            return;
        }

        inspireCallbackName = event.getJsCallbackName();

        Intent intent = new Intent(mContext, RewardVideoActivity.class);
        intent.putExtra("sign_type", event.getType());
        intent.putExtra("wap_tag", pageTag);
        intent.putExtra("has_preload", inspirePreloaded);
        mContext.startActivity(intent);
    }

    /**
     * Clears the preload flag so the next video is treated as not preloaded, and passes the result
     * and nonce to `AdUtil` with the saved callback name.
     */
    public void onEvent(EncryptedResult encryptedResult) {
        if (encryptedResult == null || !pageTag.equals(encryptedResult.getTag())) {
            return;
        }

        inspirePreloaded = false;
        AdUtil.INSTANCE.onRewardVideoResult(getIWebView(), encryptedResult.getResult(), encryptedResult.getNonce(), inspireCallbackName);
    }

    /**
     * Saves the image at the event's URL and shows a toast with the outcome.
     */
    public void onEvent(SaveImageEvent event) {
        if (event == null || !pageTag.equals(event.getTag())) {
            return;
        }

        FileSaveHelper.saveImage(event.getUrl(), new FileSaveHelper.SaveCallback() {
            @Override
            public void onSuccess(String filePath) {
                Toast.makeText(mContext, "图片保存成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The callback goes to the page that opened the new web view: the filter compares the event's
     * `fromTag`, not its tag. The answer is status 1 with an empty payload.
     */
    public void onEvent(QfH5_jumpNewWebviewEvent event) {

        LogUtil.e("QfH5_jumpNewWebviewEvent", "收到QfH5_jumpNewWebviewEvent 回调");

        if (TextUtils.isEmpty("" + event.getFunctionName())) {
            return;
        }

        if (!pageTag.equals(event.getFromTag())) {
            return;
        }

        JsCallbackHelper.callback(getIWebView(), 1, "", event.getFunctionName());
    }

    /**
     * This call order matters. `initArguments` sets the context and URL, `initToolbar` creates
     * `imageMenuDialog` and registers on the bus, and `initWebView` builds and may load the page.
     * Tab data is fetched last.
     */
    @Override
    public void init() {
        initArguments();
        initToolbar();
        initWebView();

        // Channel pages hand scrolling to the parent through nested scrolling and never use
        // pull-to-refresh. Other pages keep nested scrolling off and rely on the scroll listener
        // to toggle the refresh.
        if (isInChannel) {
            setSwipeEnabled(false);
            getIWebView().getIView().setNestedScrollingEnabled(true);
        } else {
            getIWebView().getIView().setNestedScrollingEnabled(false);
        }

        fetchModuleData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system_webview;
    }

    /**
     * The URL of the page that was showing is sent as the Referer header. On the very first load,
     * `getUrl2()` is appended to "" and may produce "null".
     */
    public final void loadUrlWithReferer(String url) {
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Referer", getIWebView().getUrl2() + "");
        getIWebView().loadUrlWithHeaders(url + "", extraHeaders);
    }

    /**
     * Does nothing before the views are bound or after they are released, so scroll callbacks and
     * `init()` can call it at any time.
     */
    public final void setSwipeEnabled(boolean enabled) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 125: when the permission is granted, `CaptureActivity` opens with type 0.
        // Otherwise a toast says the action cannot run.
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), "没有权限无法进行操作哦", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Refreshes the toolbar's user info every time the page returns to the foreground, before the
     * superclass resume runs.
     */
    @Override
    public void onResume() {
        refreshTabBarState();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calls `SystemCookieUtil.syncCookie()` each time the fragment stops, after the superclass
        // stop.
        SystemCookieUtil.syncCookie();
    }

    /**
     * When true, `shouldOverrideUrlWithRedirect` treats every http link as in-page instead of
     * opening a new `SystemWebviewActivity`.
     */
    public void setForceNavigation(boolean force) {
        forceNavigation = force;
    }

    public boolean forceNavigation = false;

}
