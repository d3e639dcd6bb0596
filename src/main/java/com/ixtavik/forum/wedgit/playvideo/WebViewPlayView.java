/*
 * Hosts a web page, often a video page, inside a FrameLayout, backed by either an X5 or a system
 * web view chosen by SettingManager's disabled flag. setData stores the URL and calls loadWebView,
 * which attaches the web view, syncs cookies and installs the JavaScript bridges and engine
 * callbacks. It then calls ensureSettingsThenLoad, which refreshes settings when tokens are
 * missing before loadUrlWithReferer sends the request. Navigation callbacks route phone,
 * app-scheme, web and other links through handleRequest, handleX5Request and handleUrl.
 * Full-screen video moves the engine's custom view into the top activity's content view in
 * landscape, and hiding it undoes this.
 */
package com.ixtavik.forum.wedgit.playvideo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import offline.OfflineH5Manager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.js.WapAppInterface;
import com.ixtavik.forum.js.WebAppInterface;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.ChatNotificationUtil;
import com.ixtavik.forum.webviewlibrary.AndroidPermissionRequest;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.webviewlibrary.WebViewConfig;
import com.ixtavik.forum.webviewlibrary.PermissionHelper;
import com.ixtavik.forum.webviewlibrary.X5PermissionRequest;
import com.ixtavik.forum.wedgit.dialog.PhotoDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.wedgit.LoadingView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

import callback3.DataCallback;

import app.settings.AppConfig;
import app.settings.UserState;

import clicks.NoDoubleClickListener;

import app.setting.BaseSettingListener;
import app.setting.SettingManager;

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
 * Callbacks that change the screen (back, full-screen video, orientation) act on
 * ActivityStack.getTopActivity(), not on context, so they affect whichever activity is on top when
 * they run.
 */
public class WebViewPlayView extends FrameLayout {
    /**
     * Inflated from R.layout.webview_play_view; holds the web container, loading view and the
     * share and back buttons, and can be moved between this frame and the activity content view.
     */
    public View rootView;
    public FrameLayout webLayout;
    /**
     * Callback for the X5 full-screen view currently shown; hideCustomView notifies it once the
     * view has been removed.
     */
    public IX5WebChromeClient.CustomViewCallback x5CustomViewCallback;
    /**
     * Same role as x5CustomViewCallback, for the system web view.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public PhotoDialog photoDialog;
    /**
     * Full-screen view supplied by the engine during full-screen video; while it is non-null, a
     * further show request is refused.
     */
    public View customView;
    public ImageView shareButton;
    public ImageView backButton;
    public Context context;
    public LoadingView loadingView;
    /**
     * URL to load; set by setData and, below Android O, replaced by handleRequest or
     * handleX5Request when the page navigates to an http(s) link.
     */
    public String data;
    public WapAppInterface jsInterface;
    /**
     * Current time in milliseconds as text, renewed on each loadWebView and passed both to the
     * builder tag and to WapAppInterface, tying that bridge to this load.
     */
    public String sessionTag;
    /**
     * Created lazily by getWebviewStrategy; read it through getIWebview so the web view exists
     * before use.
     */
    public WebviewStrategy webviewStrategy;
    /**
     * True while rootView is a child of this frame; moveToContent sets it false and restoreToSelf
     * sets it back to true.
     */
    public boolean attachedToSelf=true;

    public WebViewPlayView(Context context) {
        super(context);
        initView(context);
    }

    public WebViewPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public WebViewPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Called by every constructor. The layout is inflated with attachToRoot false and then added
     * with MATCH_PARENT parameters, so rootView fills this frame whatever the XML root declares.
     * The back button forwards to the top activity's onBackPressed, so it exits the same way as
     * the system back key.
     */
    public final void initView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.webview_play_view, this, false);
        webLayout = rootView.findViewById(R.id.web_layout);
        loadingView = rootView.findViewById(R.id.loadingView);
        shareButton = rootView.findViewById(R.id.iv_share);
        backButton = rootView.findViewById(R.id.iv_back);
        backButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ActivityStack.getTopActivity().onBackPressed();
            }
        });
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams);
    }

    /**
     * Reverse of moveToContent: removes rootView from the top activity's content view and re-adds
     * it here, filling the frame. A view can have only one parent, so rootView must be in that
     * content view or have no parent, or the addView below throws.
     */
    public void restoreToSelf(View view) {
        ((ViewGroup) (ActivityStack.getTopActivity().findViewById(android.R.id.content))).removeView(rootView);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(rootView, layoutParams);
        attachedToSelf=true;
    }

    /**
     * Lays the given view over the whole top activity content view and marks rootView as no longer
     * hosted here. ViewGroup.addView throws IllegalStateException for a view that already has a
     * parent, so a caller moving rootView must first detach it from this frame.
     */
    public void moveToContent(View view){
        ((ViewGroup) (ActivityStack.getTopActivity().findViewById(android.R.id.content))).addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        attachedToSelf=false;
    }


    /**
     * Entry point: stores the URL, then builds, configures and loads the web view in one step.
     */
    public void setData(String data) {
        this.data = data;
        loadWebView();
    }

    /**
     * Shows the share icon and forwards each tap to dataCallback with a null argument, leaving the
     * sharing action to the caller. The icon stays as the layout set it until this is called.
     */
    public void setShareIconVisiable(DataCallback dataCallback) {


        shareButton.setVisibility(VISIBLE);
        shareButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dataCallback.getData(null);
            }
        });
    }


    /**
     * Created on first use by the file-chooser methods and reused afterwards.
     */
    public final void createPhotoDialog() {
        photoDialog = new PhotoDialog(context);
    }

    /**
     * Tears down the X5 full-screen view. It hides the view and removes it from the activity
     * content view, then clears customView so the next onShowCustomView is accepted. Finally it
     * tells the engine through x5CustomViewCallback that the view is gone. Requires customView to
     * be non-null, which the X5 onHideCustomView checks before calling.
     */
    public final void hideCustomView() {
        customView.setVisibility(View.GONE);
        ((ViewGroup) (ActivityStack.getTopActivity().findViewById(android.R.id.content))).removeView(customView);
        customView = null;

        x5CustomViewCallback.onCustomViewHidden();
    }

    /**
     * Hands a system web view file-chooser request to PhotoDialog and shows the dialog. Returning
     * true tells the WebView the app has taken the request and will answer through
     * filePathCallback.
     */
    public final boolean showFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtil.e("onShowFileChooser==>", "执行了");
        if (photoDialog == null) {
            createPhotoDialog();
        }
        photoDialog.onShowFileChooser(filePathCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    /**
     * X5 counterpart of showFileChooser: uses the SDK's callback types and
     * PhotoDialog.onShowFileChooserTbs, and returns true for the same reason.
     */
    public final boolean showX5FileChooser(com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtil.e("onShowFileChooser==>", "执行了");
        if (photoDialog == null) {
            createPhotoDialog();
        }
        photoDialog.onShowFileChooserTbs(filePathCallback, fileChooserParams);
        photoDialog.show();
        return true;
    }

    /**
     * Navigation decision for the system web view's request-based callback; true means the app
     * handled the URL and the web view must not load it. "tel:" links open the dialer and the
     * app-name scheme goes to AppLinkRouter, both returning true. Any URL starting with "http"
     * (https included) stays in this view. Other schemes open a matching app through ACTION_VIEW
     * when one resolves.
     */
    public final boolean handleRequest(WebResourceRequest request) {
        LogUtil.e("aaaa",request.getUrl().toString()+"");
        String url=request.getUrl().toString()+"";
        // Example: "tel:123" starts ACTION_DIAL with that URI, so the dialer opens prefilled and
        // the web view stays on its page.
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            context.startActivity(intent);
            return true;
        } else if (url.startsWith(context.getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(context, url, false);
            return true;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            // Below O the link is replayed through ensureSettingsThenLoad, so the new load carries
            // the Referer header and a settings check, and the final check returns true. From O on
            // nothing happens here and the final check returns false, letting the web view
            // navigate itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                data = url;
                ensureSettingsThenLoad();
            }
        } else {
            // Other schemes start an activity only when resolveActivity finds a handler, avoiding
            // ActivityNotFoundException. Parse or start failures are logged, and the method falls
            // through to the final version check.
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
        // Reached for http(s) links and for schemes with no handler. Below O the app has already
        // reloaded or ignored the URL and reports it handled; from O on the web view decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same routing as handleRequest for the X5 web view's request-based callback, with the same
     * return values and the same Android O split.
     */
    public final boolean handleX5Request(com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        LogUtil.e("aaaa",request.getUrl().toString()+"");
        String url=request.getUrl().toString()+"";
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            context.startActivity(intent);
            return true;
        } else if (url.startsWith(context.getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(context, url, false);
            return true;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                data = url;
                ensureSettingsThenLoad();
            }
        } else {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Used by both engines' string-based shouldOverrideUrlLoading, and returns true on every path,
     * so the web view never navigates itself here. http(s) links open in a new
     * SystemWebviewActivity. Dialer, AppLinkRouter and ACTION_VIEW links work as in handleRequest,
     * and a scheme with no handler is dropped.
     */
    public final boolean handleUrl(String url) {
        LogUtil.e("bbbbb",url+"");
        if (url.startsWith("tel:")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            context.startActivity(intent);
        } else if (url.startsWith(context.getString(R.string.app_name_pinyin))) {
            AppLinkRouter.openUrl(context, url, false);
        } else if (url.startsWith("http") || url.startsWith("https")) {
            Intent intent = new Intent(context, SystemWebviewActivity.class);
            intent.putExtra("url", url + "");
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity,
            // where the platform otherwise refuses the launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }

        return true;
    }


    /**
     * Order matters here. The web view is created and attached first, cookies are synced, and the
     * builder installs settings, bridges and callbacks. Only then does ensureSettingsThenLoad
     * start the request, so the first load already has cookies, user agent and JavaScript
     * interfaces in place.
     */
    public final void loadWebView() {
        sessionTag = System.currentTimeMillis() + "";
        webLayout.addView(getIWebview().getIView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webLayout.setVisibility(View.VISIBLE);
        getIWebview().setAcceptThirdPartyCookies( true);
            // A cookie domain with a leading dot also covers the site's subdomains.
            SystemCookieUtil.syncBBSCookie(context, "." + ResourceUtils.getString(R.string.site_domain));//注意此处url是你想要同步cookie的地址
        // The engine's default user agent is kept and AppConfig.userAgent is appended after "; ",
        // so pages see the normal browser string plus the app's marker.
        String ua = getIWebview().getUserAgentString() + "; " + AppConfig.userAgent;
        // One WapAppInterface per load, bound to the new sessionTag and exposed to pages as
        // QFNewPost.
        jsInterface = new WapAppInterface(ActivityStack.getTopActivity(), getIWebview(), sessionTag);
        // getWebviewStrategy uses this same flag to create CustomWebviewX5, so while the flag is
        // unchanged this branch configures an X5 view and getX5WebView is only reached here.
        if (SettingManager.getInstance().isDisabledFlag()) {
            // The video parameters are applied only when an extension object is returned;
            // otherwise playback keeps the engine's defaults.
            if(getIWebview().getX5WebView().getX5WebViewExtension()!=null){
                Bundle b = new Bundle();
                b.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
                b.putBoolean("supportLiteWnd", false); // false：关闭小窗；true：开启小窗
                b.putInt("DefaultVideoScreen", 2);//1：以页面内开始播放，2：以全屏开始播放
                getIWebview().getX5WebView().getX5WebViewExtension().invokeMiscMethod("setVideoParams", b);
            }
            // Text zoom 100 fixes page text at 100 percent regardless of the system font scale.
            // Two separate WebAppInterface instances are registered as QFNew and QFH5, each built
            // with the top activity cast to BaseActivity. That activity must therefore be a
            // BaseActivity, or the cast throws ClassCastException.
            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder().setNightMode(UserState.isNightMode()).setUserAgent(ua).setTextZoom(100).setTag(sessionTag).setCacheMode(getCacheMode()).setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true).setOption(ChatNotificationUtil.getOption())
                    .addJavascriptInterface(new WebAppInterface((BaseActivity) ActivityStack.getTopActivity(), getIWebview(), true, 0, DensityUtil.dp2px(context, 50f)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface((BaseActivity) ActivityStack.getTopActivity(), getIWebview(), true, 0, DensityUtil.dp2px(context, 50f)), "QFH5")
                    .addJavascriptInterface(jsInterface, "QFNewPost")
                    .setScrollListener(new ScrollListener() {
                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {

                        }
                    })
                    .setX5FileChooserListener(new X5FileChooserListener() {
                        // File-chooser requests go to showX5FileChooser.
                        @Override
                        public boolean onShowFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                            return showX5FileChooser(filePathCallback, fileChooserParams);
                        }
                    }).setX5WebViewClient(new X5WebViewClient() {
                        // The string overload uses handleUrl, which opens web links in a new
                        // screen. The request overload below uses handleX5Request, which can keep
                        // them in this view.
                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                            return handleUrl(s);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {

                            return handleX5Request(request);
                        }
                    }).setX5ChromeClient(new X5ChromeClient() {

                        @Override
                        public void onProgressChanged(int p) {
                            super.onProgressChanged(p);

                        }

                        @Override
                        public void onReceivedTitle(String s) {
                            super.onReceivedTitle(s);
                        }

                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);
                        }

                        @Override
                        public void onPageStarted(String url, Bitmap bitmap) {
                            super.onPageStarted(url, bitmap);
                        }

                        @Override
                        public void onReceivedSslError(com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {//添加忽略SSL验证
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    sslErrorHandler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    sslErrorHandler.cancel();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }



                        /**
                         * 权限请求回调
                         *
                         * @param request 请求内容
                         */
                        @Override
                        public void onPermissionRequest(PermissionRequest request) {
                            // Wrapping the request in X5PermissionRequest lets one
                            // PermissionHelper.handleMediaPermission call serve both engines.
                            X5PermissionRequest p = new X5PermissionRequest(request);
                            PermissionHelper.handleMediaPermission(context, p);
                        }

                        // Enters full screen. The activity switches to landscape first, and if a
                        // custom view is already shown the new one is refused through its
                        // callback's onCustomViewHidden. Otherwise the view and callback are
                        // stored for hideCustomView, and the view is laid over the whole activity
                        // content view.
                        @Override
                        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                            LogUtil.e("Debug", "onShowCustomViewX5");
                            super.onShowCustomView(view, customViewCallback);
                            ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换横屏
                            if (customView != null) {
                                customViewCallback.onCustomViewHidden();
                                return;
                            }
                            customView = view;
                            customView.setVisibility(View.VISIBLE);
                            x5CustomViewCallback = customViewCallback;
                            ((ViewGroup) (ActivityStack.getTopActivity().findViewById(android.R.id.content))).addView(customView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }

                        // Leaves full screen: does nothing when no custom view is stored;
                        // otherwise restores portrait and lets hideCustomView remove the view and
                        // notify the engine.
                        @Override
                        public void onHideCustomView() {
                            super.onHideCustomView();
                            LogUtil.e("Debug", "onHideCustomView");
                            super.onHideCustomView();
                            if (customView == null)
                                return;
                            ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换竖屏
                            hideCustomView();

                        }

                        // Shows the page's alert as a non-cancelable dialog whose only button
                        // calls result.confirm(). The script waits until the JsResult is answered,
                        // and blocking back or outside dismissal keeps it from being left
                        // unanswered.
                        @Override
                        public void onJsAlert(String url, String message, JsResult result) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(context).setTitle("提示").setMessage(message).setPositiveButton("好", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();

                                }
                            });
                            dialog.setCancelable(false);
                            dialog.create();
                            dialog.show();
                        }

                    }).setX5ResourceInterceptor(new X5ResourceInterceptor() {
                        // The URL-only overload never intercepts. Only the request-based one below
                        // asks OfflineH5Manager.INSTANCE, which may supply a response in place of
                        // the network.
                        @Override
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, String s) {
                            return null;
                        }

                        /**
                         * 拦截请求响应
                         *
                         * @return 返回值为null时，WebView会发起新的请求
                         */
                        @Override
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                            return OfflineH5Manager.INSTANCE.shouldInterceptRequestX5(request);
                        }
                    }));

        } else {
            // System web view branch: the same settings and bridges as the X5 branch, with the
            // system engine's client, chrome client and interceptor types.
            getIWebview().setWebviewBuilderWithBuild(new WebviewBuilder().setNightMode(UserState.isNightMode()).setUserAgent(ua).setTextZoom(100).setTag(sessionTag).setCacheMode(getCacheMode()).setJavaScriptEnabled(true)
                    .setDomStorageEnabled(true).setOption(ChatNotificationUtil.getOption())
                    .addJavascriptInterface(new WebAppInterface((BaseActivity) ActivityStack.getTopActivity(), getIWebview(), true, 0, DensityUtil.dp2px(context, 50f)), "QFNew")
                    .addJavascriptInterface(new WebAppInterface((BaseActivity) ActivityStack.getTopActivity(), getIWebview(), true, 0, DensityUtil.dp2px(context, 50f)), "QFH5")
                    .addJavascriptInterface(jsInterface, "QFNewPost")
                    .setScrollListener(new ScrollListener() {
                        @Override
                        public void onScrollChanged(int l, int t, int oldl, int oldt) {

                        }
                    })
                    .setFileChooserListener(new FileChooserListener() {
                        // File-chooser requests go to showFileChooser.
                        @Override
                        public boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                            return showFileChooser(filePathCallback, fileChooserParams);

                        }
                    }).setWebViewClient(new WebViewClient2() {
                        // As in the X5 branch, string navigation goes to handleUrl and request
                        // navigation goes to handleRequest.
                        @Override
                        public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String s) {
                            return handleUrl(s);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {

                            return handleRequest(request);
                        }
                    }).setChromeClient(new ChromeClient() {

                        @Override
                        public void onPageFinished(String url) {
                            super.onPageFinished(url);
                        }

                        @Override
                        public void onPageStarted(String url, Bitmap bitmap) {
                            super.onPageStarted(url, bitmap);
                        }

                        @Override
                        public void onReceivedSslError(android.webkit.SslErrorHandler sslErrorHandler, android.net.http.SslError sslError) {//添加忽略SSL验证
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage("SSL证书验证失败");
                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    sslErrorHandler.proceed();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    sslErrorHandler.cancel();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }


                        @Override
                        public void onProgressChanged(int p) {
                            super.onProgressChanged(p);
                        }

                        /**
                         * 权限请求回调
                         *
                         * @param request 请求内容
                         */
                        @Override
                        public void onPermissionRequest(android.webkit.PermissionRequest request) {
                            // Same adapter approach as the X5 branch, using
                            // AndroidPermissionRequest.
                            AndroidPermissionRequest p = new AndroidPermissionRequest(request);
                            PermissionHelper.handleMediaPermission(context, p);
                        }

                        // Same full-screen logic as the X5 branch. The callback is stored in
                        // customViewCallback, and teardown happens inline in onHideCustomView
                        // rather than in hideCustomView.
                        @Override
                        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
                            super.onShowCustomView(view, customViewCallback);
                            LogUtil.e("Debug", "onShowCustomViewX5");
                            super.onShowCustomView(view, customViewCallback);
                            ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换横屏
                            if (customView != null) {
                                customViewCallback.onCustomViewHidden();
                                return;
                            }
                            view.setVisibility(View.VISIBLE);
                            customView = view;
                            customView.setVisibility(View.VISIBLE);
                            WebViewPlayView.this.customViewCallback = customViewCallback;
                            ((ViewGroup) (ActivityStack.getTopActivity().findViewById(android.R.id.content))).addView(customView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


                        }

                        // Mirror of hideCustomView for the system engine. It returns early when
                        // nothing is shown; otherwise it restores portrait, removes and clears
                        // customView, then notifies the stored customViewCallback.
                        @Override
                        public void onHideCustomView() {
                            super.onHideCustomView();
                            LogUtil.e("Debug", "onHideCustomView");
                            super.onHideCustomView();
                            if (customView == null)
                                return;
                            ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换竖屏
                            customView.setVisibility(View.GONE);

                            ((ViewGroup) (ActivityStack.getTopActivity().findViewById(android.R.id.content))).removeView(customView);
                            customView = null;
                            customViewCallback.onCustomViewHidden();


                        }

                        // Same non-cancelable alert handling as the X5 branch, so the JsResult is
                        // only released by the button.
                        @Override
                        public void onJsAlert(String url, String message, android.webkit.JsResult result) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(context).setTitle("提示").setMessage(message).setPositiveButton("好", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();

                                }
                            });
                            dialog.setCancelable(false);
                            dialog.create();
                            dialog.show();
                        }

                    }).setResourceInterceptor(new ResourceInterceptor() {
                        /**
                         * 拦截请求响应
                         *
                         * @return 返回值为null时，WebView会发起新的请求
                         */
                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, WebResourceRequest request) {
                            return OfflineH5Manager.INSTANCE.shouldInterceptRequest(request);
                        }

                        /**
                         * 拦截请求响应
                         *
                         * @return 返回值为null时，WebView会发起新的请求
                         */
                        @Override
                        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
                            return null;
                        }
                    }));
        }

        // View drawing cache is switched on, so the view keeps a bitmap of its rendered content
        // that getDrawingCache can return.
        getIWebview().getIView().setDrawingCacheEnabled(true);
        // Loading comes last, after every setting and callback is installed.
        ensureSettingsThenLoad();
    }

    /**
     * Maps WebViewConfig's cache switch to a WebSettings mode. LOAD_DEFAULT uses cached responses
     * under normal HTTP rules; LOAD_NO_CACHE always fetches from the network.
     */
    private int getCacheMode() {
        if (WebViewConfig.INSTANCE.isCacheEnabled()) {
            return WebSettings.LOAD_DEFAULT;
        }
        return WebSettings.LOAD_NO_CACHE;
    }

    /**
     * Loads at once only when the third-app token and the WAP token are non-empty and the
     * allowed-domain list is not empty. Otherwise it asks SettingManager to refresh and loads on
     * success, logging any exception from loadContent. On failure the loading view shows its
     * failed state, and tapping it calls this method again, so the user can retry as often as
     * needed.
     */
    public final void ensureSettingsThenLoad() {
        if (!TextUtils.isEmpty(SettingManager.getInstance().getThirdAppToken())
                && !TextUtils.isEmpty(SettingManager.getInstance().getWapToken())
                && !SystemCookieUtil.getAllowdomainsIsEmpty()) {
            loadContent();
        } else {
            SettingManager.getInstance().refresh(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean isSuccess) {
                    if (isSuccess) {
                        try {
                            loadContent();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (loadingView != null) {
                            loadingView.dismissLoadingView();
                            loadingView.showFailed(9999);
                            loadingView.setOnFailedClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ensureSettingsThenLoad();
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Hides the loading view, then sends the request for data.
     */
    public final void loadContent() {
        loadingView.setVisibility(GONE);
        loadUrlWithReferer();
    }

    /**
     * Sends the web view's current URL as the Referer header with the request for data. When
     * handleRequest replays a tapped link below Android O, the Referer is the page shown at the
     * moment of the tap.
     */
    public final void loadUrlWithReferer() {
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", getIWebview().getUrl2() + "");
        getIWebview().loadUrl(data + "", extraHeaders);
    }

    /**
     * All web view access goes through here, so the engine is created on first use.
     */
    private IWebView getIWebview() {

        return getWebviewStrategy().getWebview();

    }

    /**
     * Builds the strategy when there is none or when it holds no web view. It uses CustomWebviewX5
     * when SettingManager's disabled flag is set and CustomWebview otherwise. Later calls return
     * the cached strategy, so the engine stays fixed once created.
     */
    private WebviewStrategy getWebviewStrategy() {
        if (webviewStrategy == null || webviewStrategy.getWebview() == null) {
            IWebView iWebView;
            if (SettingManager.getInstance().isDisabledFlag()) {
                iWebView = new CustomWebviewX5(context);
            } else {
                iWebView = new CustomWebview(context);
            }
            webviewStrategy = new WebviewStrategy(iWebView);
        }
        return webviewStrategy;

    }
}
