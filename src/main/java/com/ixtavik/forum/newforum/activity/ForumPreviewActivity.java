/*
 * Shows a server-rendered preview of a forum post and then publishes it. On start, init reads the
 * PublishForumPageData passed in the intent and builds a web view, using either the X5 engine or
 * the system engine depending on a setting. previewForum then sends that data to the server and
 * loads the returned HTML into the view. Tapping complete calls publishForum: if the result
 * carries an order id the user is sent to PayActivity, and a later PayResultEvent on the app bus
 * finishes the flow. Otherwise publishForumSuccess runs directly. Every link tapped inside the
 * preview is routed out of the page instead of loading in place.
 */
package com.ixtavik.forum.newforum.activity;

import app.webview.js.WebViewSelector;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.My.wallet.PayActivity;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ChatNotificationUtil;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PreviewForumResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.util.SystemUtils;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import app.analytics.AnalyticsProvider;
import app.api2.ForumApi;
import app.setting.SettingManager;
import app.settings.AppConfig;
import app.settings.UserState;
import app.url.ApiConfig;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

import syswebview.ChromeClient;
import syswebview.ResourceInterceptor;
import syswebview.WebViewClient2;

import webview.IWebView;
import webview.WebviewBuilder;
import webview.WebviewStrategy;

import x5webview.X5ChromeClient;
import x5webview.X5ResourceInterceptor;
import x5webview.X5WebViewClient;

/**
 * Screen reached through navToActivity; the layout's cancel and complete buttons drive leaving and
 * publishing.
 */
public class ForumPreviewActivity extends BaseActivity {

    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.web_layout)
    FrameLayout web_layout;
    /**
     * Holds the server result of the most recent successful publish call; it is assigned in
     * publishForum's success path.
     */
    private ForumPublishResultData resultData;
    /**
     * Timestamp string created once in init and passed both to the web view builder and to the
     * QFNewPost interface, so both carry the same tag.
     */
    private String mTag;
    /**
     * Request body for both the preview and the publish calls; init clears some of its fields
     * before either call is made.
     */
    private PublishForumPageData data;
    /**
     * Progress dialog shown while the publish request runs; it is cancelable, so the user can
     * dismiss it before the request ends.
     */
    private ProgressDialog publishProgress;
    /**
     * Created lazily by getWebviewStrategy and set back to null in onDestroy.
     */
    private WebviewStrategy webviewStrategy;
    /**
     * Forum name taken from data before data.forum_name is cleared; it is used later as the FNAME
     * extra when the forum screen opens.
     */
    private String forumName;

    /**
     * Overridden with an empty body, so this hook applies no theme of its own.
     */
    @Override
    public void setAppTheme() {

    }

    /**
     * Receives payment results from the app bus registered in init. Any non-null event, whatever
     * its contents, is treated as a finished payment and completes the publish flow.
     */
    public void onEvent(PayResultEvent event) {
        if (event == null) {
            return;
        }
        publishForumSuccess();
    }

    /**
     * The order of steps matters: views must be bound before initWebview adds the web view to
     * web_layout, and mTag must be set before initWebview hands it to the builder and the JS
     * interface.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_preview);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSlideBack();
        // Current time in milliseconds as a string, e.g. "1700000000000", which is unique enough
        // to tell this screen's web view apart.
        mTag = "" + System.currentTimeMillis();
        // 初始化发表等待框
        publishProgress = new ProgressDialog(this);
        publishProgress.setMessage("正在加载...");
        publishProgress.setCancelable(true);
        // Creates and configures the web view before previewForum, whose success callback loads
        // HTML into it.
        initWebview();
        // Requires the "data" extra that navToActivity puts in; if it is absent, the next line
        // throws a NullPointerException.
        data = (PublishForumPageData) getIntent().getSerializableExtra("data");
        // Cleared before data is used as a request body.
        data.themeTypeEntity = null;
        // The name is copied out first, because the next line clears it on the request object.
        forumName = data.forum_name;
        data.forum_name = null;
        previewForum();
    }

    /**
     * Unregisters from the bus only when registered, then tears down the web view before the base
     * class finishes destruction.
     */
    @Override
    public void onDestroy() {
        if (MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().unregister(this);
        }
        if (web_layout != null) {
            // Destroys the current engine instance. The strategy is then nulled, so any later
            // getIWebview call would build a fresh web view.
            getIWebview().destroy();
            webviewStrategy = null;
            web_layout.setVisibility(View.GONE);
            web_layout.removeAllViews();
        }
        super.onDestroy();
    }

    /**
     * Every call goes through getWebviewStrategy, so the first call here is what actually creates
     * the web view.
     */
    private IWebView getIWebview(){
        return getWebviewStrategy().getWebview();
    }

    /**
     * Builds a new strategy when none exists or when its web view is null. The flag picks the
     * engine: true gives CustomWebviewX5, false gives CustomWebview. The instance is cached and
     * reused on later calls.
     */
    private WebviewStrategy getWebviewStrategy() {
        if (webviewStrategy == null || webviewStrategy.getWebview() == null) {
            IWebView iWebView;
            if (SettingManager.getInstance().isDisabledFlag()) {
                iWebView = new CustomWebviewX5(ForumPreviewActivity.this);
            } else {
                iWebView = new CustomWebview(ForumPreviewActivity.this);
            }
            webviewStrategy = new WebviewStrategy(iWebView);
        }
        return webviewStrategy;
    }

    /**
     * Attaches the web view to fill web_layout and allows third-party cookies. It then configures
     * the view through one of two branches that mirror each other, one for the X5 engine and one
     * for the system engine, each using that engine's own client, interceptor and download types.
     */
    private void initWebview() {
        web_layout.addView(getIWebview().getIView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getIWebview().setAcceptThirdPartyCookies(true);
        // Branch chosen by the actual type of the created web view, which follows the setting
        // checked in getWebviewStrategy.
        if (WebViewSelector.isX5Webview(getIWebview())) {
            RomUtils.configX5WebView(getIWebview().getX5WebView());
            // The video parameters can only be set when the X5 extension object is available;
            // otherwise the branch just logs under the initX5 tag and skips this setup.
            if (getIWebview().getX5WebView() != null && getIWebview().getX5WebView().getX5WebViewExtension() != null) {
                LogUtil.e("initX5", "X5Webview\u521d\u59cb\u5316\u6210\u529f");
                Bundle bundle = new Bundle();
                bundle.putBoolean("standardFullScreen", false);
                bundle.putBoolean("supportLiteWnd", false);
                bundle.putInt("DefaultVideoScreen", 2);
                getIWebview().getX5WebView().getX5WebViewExtension().invokeMiscMethod("setVideoParams", bundle);
            } else {
                LogUtil.e("initX5", "X5Webview\u521d\u59cb\u5316\u5931\u8d25");
            }
            // The user agent is the engine's default string followed by "; " and
            // AppConfig.userAgent. Three JS bridges are registered: QFNew and QFH5 each get their
            // own WebAppInterface instance, and QFNewPost gets a WapAppInterface tied to mTag.
            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder().setNightMode(UserState.isNightMode())
                    .setNotificationState(ChatNotificationUtil.getNotificationState())
                    .setSystemInfo(SystemUtils.getSystemInfo())
                    .setTag(mTag)
                    .setUserAgent(getIWebview().getUserAgentString() + "; " + AppConfig.userAgent)
                    .setPrimaryFlag(true)
                    .setSecondaryFlag(false)
                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, "", 0, DensityUtil.dp2px(mContext, 44)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, "", 0, DensityUtil.dp2px(mContext, 44)), "QFH5")
                    .addJavascriptInterface(new WapAppInterface(this, getIWebview(), mTag), "QFNewPost")
                    .setX5WebViewClient(new X5WebViewClient() {

                        // Legacy string form of the callback; it delegates to the shared router,
                        // which always returns true, so the preview page itself never navigates.
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                            return afterShouldOverrideUrlLoading(url);
                        }

                        // Request form for X5; it routes tel, app-scheme and non-http links itself
                        // and passes http(s) links on to the string router.
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
                            return afterShouldOverrideUrlLoadingX5(webResourceRequest);
                        }

                    })
                    .setX5ChromeClient(new X5ChromeClient() {
                        @Override
                        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {

                        }

                        // Only calls through to the base client; no extra action is taken when a
                        // page finishes loading.
                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);

                        }

                        // The dialog cannot be cancelled, so the only way to close it is the
                        // button, which confirms the JsResult and lets the page script continue.
                        @Override
                        public void onJsAlert(String url, String message, final JsResult result) {


                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("提示").setMessage(message)
                                    .setPositiveButton("好", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            result.confirm();
                                        }
                                    });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();

                        }

                        // Leaves the choice to the user: the positive button proceeds with the
                        // load despite the certificate error, and the negative button cancels it.
                        @Override
                        public void onReceivedSslError(final SslErrorHandler handler, SslError sslError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed(); // 接受证书
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel(); // 默认行为
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();

                        }

                        // Shows the progress bar while loading and hides it once progress reaches
                        // 100; any exception from the views is caught and printed.
                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            try {
                                if (progressbar != null) {
                                    progressbar.setProgress(newProgress);
                                }
                                if (newProgress == 100) {
                                    progressbar.setVisibility(View.GONE);
                                } else {
                                    progressbar.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setX5ResourceInterceptor(new X5ResourceInterceptor() {
                        // Returning null means the request is not replaced and loads normally; the
                        // posted runnable does nothing.
                        @Override
                        public WebResourceResponse shouldInterceptRequest(final WebView webView, final String url) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                            return null;
                        }

                        // For each request, posts a cookie sync for that URL to the UI thread,
                        // since intercept callbacks run off the main thread. Returning null lets
                        // the engine load the resource itself.
                        @Override
                        public WebResourceResponse shouldInterceptRequest(final WebView webView, final com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    String url_ = "" + request.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(mContext, url_);
                                }
                            });
                            return null;
                        }


                    }));
            // Hands downloads to another app through ACTION_VIEW, and only if some activity can
            // resolve the intent; otherwise the download is silently dropped.
            getIWebview().getX5WebView().setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    LogUtil.print("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->" + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri_ = Uri.parse("" + url);
                    Intent intent_ = new Intent(Intent.ACTION_VIEW, uri_);
                    if (intent_.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent_);
                    }
                }
            });


        } else {
            // System-engine branch: the same builder settings as the X5 branch, but with
            // android.webkit types and the WebResourceRequest router.
            RomUtils.configWebView(getIWebview().getWebView());
            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder().setNightMode(UserState.isNightMode())
                    .setNotificationState(ChatNotificationUtil.getNotificationState())
                    .setSystemInfo(SystemUtils.getSystemInfo())
                    .setTag(mTag)
                    .setUserAgent(getIWebview().getUserAgentString() + "; " + AppConfig.userAgent)
                    .setPrimaryFlag(true)
                    .setSecondaryFlag(false)
                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, "", 0, DensityUtil.dp2px(mContext, 44)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, "", 0, DensityUtil.dp2px(mContext, 44)), "QFH5")
                    .addJavascriptInterface(new WapAppInterface(this, getIWebview(), mTag), "QFNewPost")
                    .setWebViewClient(new WebViewClient2() {
                        // Delegates to the string router, which consumes every URL.
                        @Override
                        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
                            return afterShouldOverrideUrlLoading(url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, WebResourceRequest webResourceRequest) {
                            // Calls the WebResourceRequest overload of
                            // afterShouldOverrideUrlLoading; it routes tel, app-scheme and
                            // non-http links and passes http(s) links on to the string router.
                            return afterShouldOverrideUrlLoading(webResourceRequest);
                        }
                    })
                    .setChromeClient(new ChromeClient() {
                        @Override
                        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {

                        }

                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);

                        }

                        // Non-cancelable alert whose button confirms the JsResult, the same as in
                        // the X5 client.
                        @Override
                        public void onJsAlert(String url, String message, final android.webkit.JsResult result) {


                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("提示").setMessage(message)
                                    .setPositiveButton("好", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            result.confirm();
                                        }
                                    });
                            builder.setCancelable(false);
                            builder.create();
                            builder.show();

                        }

                        // User picks between proceeding past the certificate error and cancelling
                        // the load.
                        @Override
                        public void onReceivedSslError(final android.webkit.SslErrorHandler handler, android.net.http.SslError sslError) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.proceed(); // 接受证书
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.cancel(); // 默认行为
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();

                        }

                        // Same progress handling as the X5 client: the bar is hidden at 100 and
                        // visible below it.
                        @Override
                        public void onProgressChanged(int newProgress) {
                            super.onProgressChanged(newProgress);
                            try {
                                if (progressbar != null) {
                                    progressbar.setProgress(newProgress);
                                }
                                if (newProgress == 100) {
                                    progressbar.setVisibility(View.GONE);
                                } else {
                                    progressbar.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setResourceInterceptor(new ResourceInterceptor() {
                        // Returning null leaves the request untouched; the posted runnable is
                        // empty.
                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(final android.webkit.WebView webView, final String url) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                            return null;
                        }

                        // Syncs cookies for each requested URL on the UI thread and returns null,
                        // so the normal load goes ahead.
                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(final android.webkit.WebView webView, final WebResourceRequest request) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                    String url_ = "" + request.getUrl().toString();
                                    SystemCookieUtil.syncBBSCookie(mContext, url_);
                                }
                            });
                            return null;
                        }


                    }));
            // Opens the download URL in an external handler when one resolves; if none does,
            // nothing happens.
            getIWebview().getWebView().setDownloadListener(new android.webkit.DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    LogUtil.print("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->" + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri uri_ = Uri.parse("" + url);
                    Intent intent_ = new Intent(Intent.ACTION_VIEW, uri_);
                    if (intent_.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent_);
                    }
                }
            });
        }
        // Enables the drawing cache on the underlying view after configuration.
        getIWebview().getIView().setDrawingCacheEnabled(true);
    }

    /**
     * Starts the preview with the page data as a serializable extra under "data", which init reads
     * back.
     */
    public static void navToActivity(Context context, PublishForumPageData data) {
        Intent intent = new Intent(context, ForumPreviewActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Routes a URL out of the preview: tel: opens the dialer, the app's own scheme goes to
     * AppLinkRouter, http(s) opens SystemWebviewActivity in a new task, and anything else is tried
     * with ACTION_VIEW. It always returns true, so the web view never loads the URL itself; e.g.
     * "mailto:x" reaches the last branch and opens only if an app resolves it.
     */
    private boolean afterShouldOverrideUrlLoading(String url) {
        LogUtil.e("bbbbb", "" + url);
        if (url.startsWith("tel:")) {//处理拨打电话
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        } else if (url.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, url, false);
        } else if (url.startsWith("http") || url.startsWith("https")) {
            Intent systemWebview = new Intent(mContext, SystemWebviewActivity.class);
            systemWebview.putExtra("url", "" + url);
            // NEW_TASK is added because the intent is started through mContext.
            systemWebview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(systemWebview);
        } else {//处理其他应用打开
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri_ = Uri.parse(url);
                    Intent intent_ = new Intent(Intent.ACTION_VIEW, uri_);
                    if (intent_.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent_);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Handles the system WebResourceRequest. tel:, the app scheme and non-http URLs are resolved
     * here and return true; http(s) URLs fall through to the string router, which opens them in
     * SystemWebviewActivity.
     */
    private boolean afterShouldOverrideUrlLoading(WebResourceRequest webResourceRequest) {
        LogUtil.e("aaaa", "" + webResourceRequest.getUrl().toString());
        String url = "" + webResourceRequest.getUrl().toString();
        if (url.startsWith("tel:")) {//处理拨打电话
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        }
        if (url.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, url, false);
            return true;
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {//处理其他应用打开
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri_ = Uri.parse(url);
                    Intent intent_ = new Intent(Intent.ACTION_VIEW, uri_);
                    if (intent_.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent_);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return afterShouldOverrideUrlLoading(url);
    }

    /**
     * Same routing as the system-request version, but for the X5 request type. Any http(s) URL
     * ends up in afterShouldOverrideUrlLoading(String).
     */
    private boolean afterShouldOverrideUrlLoadingX5(com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
        LogUtil.e("aaaa", "" + webResourceRequest.getUrl().toString());
        String url = "" + webResourceRequest.getUrl().toString();
        if (url.startsWith("tel:")) {//处理拨打电话
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
            return true;
        }
        if (url.startsWith(getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(mContext, url, false);
            return true;
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {//处理其他应用打开
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri_ = Uri.parse(url);
                    Intent intent_ = new Intent(Intent.ACTION_VIEW, uri_);
                    if (intent_.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent_);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return afterShouldOverrideUrlLoading(url);
    }


    /**
     * Cancel behaves like the back button; complete starts publishing.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_complete:
                publishForum();
                break;
        }
    }

    /**
     * Shows the loading view and posts data to the preview endpoint. Both a network failure and
     * any other server return show a failed state whose click listener calls previewForum again,
     * so the user can retry without limit.
     */
    private void previewForum() {
        mLoadingView.showLoading(true);
        ApiClient.getInstance().create(ForumApi.class).previewForum(data).enqueue(new HttpCallback<BaseEntity<PreviewForumResultData>>() {
            @Override
            public void onFail(Call<BaseEntity<PreviewForumResultData>> call, Throwable t, int e) {
                mLoadingView.showFailed(0);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewForum();
                    }
                });
            }

            @Override
            public void onSuc(BaseEntity<PreviewForumResultData> data) {
                mLoadingView.dismissLoadingView();
                // The base URL ApiConfig.baseUrl plus "v5_0/" is what relative links and resources
                // in the returned HTML resolve against.
                getIWebview().loadDataWithBaseURL(ApiConfig.baseUrl + "v5_0/", data.getData().html + "", "text/html", "utf-8", null);
                // pay_type=0 表示直接发帖 1表示支付之后发帖
                if (data.getData().pay_type == 0) {
                    tvComplete.setText("发布"); // 按钮为发布
                } else {
                    tvComplete.setText("支付并发布"); // 按钮为支付并发布
                }
            }

            @Override
            public void onOtherRet(BaseEntity<PreviewForumResultData> baseEntity, int taskId) {
                mLoadingView.showFailed(0);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewForum();
                    }
                });
            }

            @Override
            public void onAfter() {

            }
        });

    }

    /**
     * Guarded against rapid repeat taps by ClickUtils.isFastClick. The progress dialog shows for
     * the length of the request, and onAfter dismisses it. Failures are only logged, so the user
     * stays on the preview and can tap again.
     */
    private void publishForum() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        publishProgress.show();
        ApiClient.getInstance().create(ForumApi.class).addPublish(data).enqueue(new HttpCallback<BaseEntity<ForumPublishResultData>>() {
            @Override
            public void onFail(Call<BaseEntity<ForumPublishResultData>> call, Throwable t, int e) {
                LogUtil.d("发帖失败");
            }

            // First reports the post to analytics with the user identity, the new post id,
            // items_data serialized as JSON and the title. Then, when order_id is above 0, e.g.
            // 123, PayActivity opens with it as pay_info, and completion waits for a
            // PayResultEvent in onEvent. With an order_id of 0, the flow completes at once.
            @Override
            public void onSuc(BaseEntity<ForumPublishResultData> data) {
                // 数据上报
                AnalyticsProvider.obtainProvider().reportPost(String.valueOf(UserManager.getInstance().getIdentity()),
                        String.valueOf(data.getData().id), JSON.toJSONString(ForumPreviewActivity.this.data.items_data), ForumPreviewActivity.this.data.title, "4");
                resultData = data.getData();
                if (data.getData().order_id > 0) {
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("pay_info", data.getData().order_id);
                    startActivity(intent);
                } else {
                    publishForumSuccess();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ForumPublishResultData> baseEntity, int taskId) {
                LogUtil.d("发帖失败");
            }

            @Override
            public void onAfter() {
                // Runs whatever the outcome, so the dialog opened before the request is closed in
                // every case.
                publishProgress.dismiss();
            }
        });
    }

    /**
     * Closes this screen and the NewForumPublishActivity from the activity stack, then opens the
     * target forum. REORDER_TO_FRONT brings an existing ForumPlateActivity forward instead of
     * stacking a new one. The fid comes from data.target_fid, and FNAME comes from the saved
     * forumName, or an empty string when it is null.
     */
    private void publishForumSuccess() {
        finish();
        ActivityStack.finishActivity(NewForumPublishActivity.class);
        Intent mIntent = new Intent(mContext, ForumPlateActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mIntent.putExtra("fid", "" + data.target_fid);
        mIntent.putExtra("FNAME", forumName == null ? "" : forumName);
        mIntent.putExtra("enter_after_publish_forum", true);
        mIntent.putExtra("isGoToMain", false);
        startActivity(mIntent);
    }

}
