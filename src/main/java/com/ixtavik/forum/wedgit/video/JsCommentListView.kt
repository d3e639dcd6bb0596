/*
 * Shows a thread's comment page in a WebView inside a bottom sheet dialog and connects that page
 * to the app's native reply, login and link handling. Setup runs onViewCreated → initOfflinePage
 * (picks a local offline bundle or a remote URL by comparing MD5s) → initPage → initRounded →
 * setupWebView → loadPage. loadPage goes through refreshSettings, which first refreshes tokens
 * when they are missing, and only then does loadUrlOrPost load the page. The WebView comes from
 * requireStrategy, which builds either an X5 or a system view, and each engine gets its own client
 * objects that all lead into shared handlers such as onPageReady, shouldOverrideUrl and
 * shouldOverrideRequest. Bus events reach the onEvent overloads between onResume and onDestroy,
 * and reply requests are matched to this page by webViewTag.
 */
package com.ixtavik.forum.wedgit.video

import app.settings.UserState
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.api2.ForumApi
import app.api2.InitApi
import com.ixtavik.forum.MyApplication
import com.ixtavik.forum.R
import com.ixtavik.forum.activity.JsFullCommentActivity
import com.ixtavik.forum.base.retrofit.HostManager
import com.ixtavik.forum.databinding.LayoutJsVideoCommentListBinding
import com.ixtavik.forum.js.AndroidJsUtil
import com.ixtavik.forum.js.WebAppInterface
import com.ixtavik.forum.js.system.SystemCookieUtil
import com.ixtavik.forum.util.AppLinkRouter
import com.ixtavik.forum.util.ChatNotificationUtil
import com.ixtavik.forum.util.UserAgentUtil
import com.ixtavik.forum.webviewlibrary.WebviewConfig
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.base.binding
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.InitIndexEntity
import com.qianfanyun.base.entity.event.webview.QFH5_Reply_ComponentEvent
import com.qianfanyun.base.entity.js.JsReplyData
import com.qianfanyun.base.retrofit.rx.RxCallback
import com.qianfanyun.base.retrofit.rx.RxMainScheduler
import com.qianfanyun.base.retrofit.rx.RxSchedulers
import com.qianfanyun.base.util.DeviceInfoUtil
import com.qianfanyun.base.util.FaceAuthLimitUtil
import com.qianfanyun.base.util.RomUtils
import com.qianfanyun.base.wedgit.JsReplyView
import com.qianfanyun.base.wedgit.custom.ReplyConfig
import com.qianfanyun.base.wedgit.dialog.BaseBottomDialogFragment
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.JsResult as X5JsResult
import com.tencent.smtt.export.external.interfaces.SslError as X5SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler as X5SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest as X5WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse as X5WebResourceResponse
import com.tencent.smtt.sdk.WebView as X5WebView
import com.wangjing.qfwebview.custom.CustomWebview
import com.wangjing.qfwebview.customx5.CustomWebviewX5
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.LogUtil
import com.wangjing.utilslibrary.StringUtils2
import com.wangjing.utilslibrary.ViewUtil
import app.model.LoginSuccessEvent
import java.io.File
import net.ApiClient
import offline.OfflineH5Manager
import offline.OfflinePackManager
import app.storage.PermissionSettingsHelper
import prefs.PreferenceHelper
import app.setting.SettingManager
import syswebview.ChromeClient
import syswebview.ResourceInterceptor
import syswebview.WebViewClient2
import webview.IWebView
import webview.WebviewBuilder
import webview.WebviewStrategy
import app.webview.js.JsCallbackHelper
import app.webview.js.WebViewSelector
import x5webview.X5ChromeClient
import x5webview.X5ResourceInterceptor
import x5webview.X5WebViewClient

/**
 * Needs hostContext and mFragmentManager from the six-argument constructor before showFragment and
 * the WebView setup can work.
 */
class JsCommentListView : BaseBottomDialogFragment {

    /**
     * View binding for the dialog layout; the loading view, back and close icons, web container
     * and full-screen video frame are all reached through it, so it is only usable while the view
     * exists.
     */
    val binding: LayoutJsVideoCommentListBinding by binding()

    /**
     * Address to load, or raw HTML handed to loadData when it does not start with http, https or
     * file. It is rewritten by initOfflinePage and by link overrides, and onPageReady copies the
     * WebView's current address back into it.
     */
    private var url = ""
    /**
     * Base user agent read from the WebView before the builder is applied; UserAgentUtil derives a
     * per-URL agent from it in setupWebView and on each request-based navigation.
     */
    private var userAgent: String? = null
    private var webViewTag: String? = null
    /**
     * Cached strategy wrapping the WebView; onDestroyView clears it so the next requireStrategy
     * call builds a fresh view.
     */
    private var webviewStrategy: WebviewStrategy? = null
    /**
     * Assigned through setJsReplyListener; as a lateinit property it throws
     * UninitializedPropertyAccessException if read before that.
     */
    lateinit var mJsReplyListener: () -> Unit

    /**
     * Thread id: it replaces "${tid}" in the offline router path and url, and is sent as "tid" in
     * the anonymous-reply check.
     */
    var tid2 = 0
    /**
     * Sent as "fid" in the anonymous-reply check; it stays 0 unless a caller assigns it.
     */
    var fid = 0
    /**
     * Comment count shown in the header by initRounded.
     */
    var count = 0
    /**
     * Required by showFragment; only the six-argument constructor sets it, so calling showFragment
     * on an instance built with the no-argument constructor throws.
     */
    lateinit var mFragmentManager: FragmentManager

    /**
     * Context used for dialogs, intents, dp conversion and the WebView itself; initPage falls back
     * to the host activity when it is null.
     */
    private var hostContext: Context? = null
    var replyView: JsReplyView? = null
    /**
     * Raised by onBackClick and cleared in onPageReady once the WebView reports an address.
     */
    private var pendingFlag = false
    /**
     * Callback received with a full-screen view in onShowCustomView; onHideCustomView invokes it
     * once and then drops it.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Set true when a page finishes and back to false each time refreshSettings starts a load.
     */
    private var pending = false
    /**
     * At most one hijack dialog is kept; showHijackDialog dismisses a visible one before creating
     * the next.
     */
    private var hijackDialog: AlertDialog? = null

    /**
     * MD5 of the remote offline bundle supplied by the caller; initOfflinePage uses the local
     * bundle only when the stored local MD5 equals it.
     */
    private var remoteMd5: String? = ""

    /**
     * No-argument constructor used when the fragment framework recreates the fragment; it leaves
     * hostContext null, url empty and mFragmentManager uninitialised.
     */
    constructor() : super() {}
    constructor(
        context: Context,
        fragmentManager: FragmentManager,
        mNum: Int,
        mTid: Int,
        remoteMd5: String,
        mUrl: String,
    ) : this() {
        // mNum is the count shown in the header, mTid the thread id, and mUrl the page used when
        // no offline router is found.
        hostContext = context
        count = mNum
        tid2 = mTid
        mFragmentManager = fragmentManager
        this.remoteMd5 = remoteMd5
        url = mUrl
    }


    /*
     * 显示fragment
     * */
    fun showFragment() {
        // Prevents adding the same fragment twice if showFragment is called again while it is
        // already attached.
        if (!isAdded) {
            val transaction = mFragmentManager.beginTransaction()
            transaction.add(this, "JsCommentListView")
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, where a plain commit would throw IllegalStateException.
            transaction.commitAllowingStateLoss()
        }
    }

    fun getCacheMode(): Int {
        // Returns -1 when X5 is enabled and 2 otherwise; setupWebView passes this value as the
        // builder's cache mode for both engines.
        return if (WebviewConfig.isX5Enabled()) -1 else 2
    }

    /**
     * Goes through requireStrategy, so the first call can create the WebView; callers then unwrap
     * the result with !!.
     */
    private fun getIWebview(): IWebView? = requireStrategy().iWebView

    fun requireStrategy(): WebviewStrategy {
        var strategy = webviewStrategy
        // Builds the WebView lazily: a new strategy is created when none exists or when the
        // existing one no longer holds a view, and it is cached for later calls.
        if (strategy == null || strategy.iWebView == null) {
            // SettingManager's isDisabledFlag selects the engine: true builds CustomWebviewX5,
            // false builds CustomWebview, both from hostContext.
            val iWebView: IWebView = if (SettingManager.getInstance().isDisabledFlag) {
                CustomWebviewX5(hostContext)
            } else {
                CustomWebview(hostContext)
            }
            strategy = WebviewStrategy(iWebView)
            webviewStrategy = strategy
        }
        return strategy
    }


    /*
     * 网页准备完毕
     * */
    private fun onPageReady() {
        // Runs from both engines' onPageFinished. It asks the page whether QF is a function; the
        // callback gets the string "true" only in that case, and any other answer leads to
        // injecting the Android bridge script and then calling QFH5ready.
        pending = true
        if (WebViewSelector.isX5(getIWebview())) {
            val x5WebView = getIWebview()!!.x5WebView
            x5WebView.evaluateJavascript("javascript:typeof QF == 'function'") { s -> onX5Ready(s) }
        } else {
            val webView = getIWebview()!!.webView
            webView.evaluateJavascript("javascript:typeof QF == 'function'") { s -> onWebReady(s) }
        }
        // Keeps url in step with the page actually shown, so a login reload or a retry targets the
        // page the user navigated to rather than the first one.
        val urlStr = getIWebview()!!.url2
        if (TextUtils.isEmpty(urlStr).not()) {
            url = getIWebview()!!.url2
        }
        if (pendingFlag && getIWebview()!!.url2 != null) {
            pendingFlag = false
        }
        // The loading view is hidden at the latest 5000 ms after each finished page, even when the
        // page never sends the "hideLoading" event.
        val loadingView = binding.loadingViewJsCommentList
        loadingView?.postDelayed({ loadingView.dismissLoadingView() }, 5000)

        // The back arrow appears only when the WebView has history; with no history, onBackClick
        // dismisses the dialog instead.
        if (getIWebview()!!.canGoBack().not()) {
            binding.ivBackJsCommentList.visibility = View.GONE
        } else {
            binding.ivBackJsCommentList.visibility = View.VISIBLE
        }
    }

    private fun onX5Ready(s: String?) {
        // Any result other than "true", such as "false" or null, means the bridge is absent, so
        // the script from AndroidJsUtil is injected and onInjected fires when it is done.
        if ("true" != s) {
            LogUtil.d("未注入过js，开始注入，注入完成调用QFH5ready")
            JsCallbackHelper.injectJs(getIWebview(), AndroidJsUtil.getAndroidJs(hostContext), null) { o ->
                onInjected(o)
            }
        } else {
            LogUtil.d("已经注入过js，无需再注入")
        }
    }

    private fun onWebReady(s: String?) {
        // Same as onX5Ready, except the completion callback goes in injectJs's third argument with
        // null in the fourth, the reverse of the X5 call.
        if ("true" != s) {
            LogUtil.d("未注入过js，开始注入，注入完成调用QFH5ready")
            JsCallbackHelper.injectJs(
                getIWebview(),
                AndroidJsUtil.getAndroidJs(hostContext),
                { o -> onInjected(o) },
                null
            )
        } else {
            LogUtil.d("已经注入过js，无需再注入")
        }
    }

    private fun onInjected(o: Any?) {
        // Calls QFH5ready only when the page defines it, so pages without that hook do not raise a
        // ReferenceError.
        val js = "if(typeof(QFH5ready) != \"undefined\"){QFH5ready();}"
        JsCallbackHelper.evaluateJs(getIWebview(), js)
    }

    /**
     * String-based link override shared by both engines. It always returns true, so the WebView
     * never follows the link itself: tel: opens the dialer, links starting with the
     * app_name_pinyin string go to AppLinkRouter, http(s) links are stored and loaded through
     * loadPage with its token check, and other non-empty links go to the hijack check. With
     * hostContext null the prefix is "", which every URL starts with, so every URL except tel:
     * takes the app-link branch.
     */
    private fun shouldOverrideUrl(thisurl: String): Boolean {
        if (thisurl.startsWith("tel:")) {
            val uri = Uri.parse(thisurl)
            val it = Intent(Intent.ACTION_DIAL, uri)
            hostContext?.startActivity(it)
        } else {
            if (thisurl.startsWith(hostContext?.getString(R.string.app_name_pinyin) ?: "")) {
                AppLinkRouter.openUrl(hostContext, thisurl, false)
            } else if (thisurl.startsWith("http") || thisurl.startsWith("https")) {
                url = thisurl
                loadPage()
            } else {
                try {
                    if (StringUtils2.isEmpty(thisurl)) {

                    } else {
                        openHijackCheck(thisurl)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return true
    }

    /**
     * Request-based override for the system WebView; the per-URL user agent is set before routing.
     * tel:, app links, empty links and other schemes are consumed (true). For http(s) links url is
     * updated and the result depends on the SDK: below API 26 the dialog loads the page itself
     * through loadPage and returns true; from API 26 it returns false and the WebView navigates.
     * Example: an https link on API 24 → loadPage, true; on API 30 → false.
     */
    private fun shouldOverrideRequest(request: WebResourceRequest): Boolean {
        val thisurl = "" + request.url
        getIWebview()!!.setUserAgentString(
            UserAgentUtil.getUserAgent(
                "" + thisurl,
                userAgent
            )
        )
        if (thisurl.startsWith("tel:")) {
            val uri = Uri.parse(thisurl)
            val it = Intent(Intent.ACTION_DIAL, uri)
            hostContext?.startActivity(it)
            return true
        } else if (thisurl.startsWith(hostContext?.getString(R.string.app_name_pinyin) ?: "")) {
            AppLinkRouter.openUrl(hostContext, thisurl, false)
            return true
        } else if (thisurl.startsWith("http") || thisurl.startsWith("https")) {
            url = thisurl
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                loadPage()
            }
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        } else {
            try {
                if (StringUtils2.isEmpty(thisurl)) {
                    return true
                } else {
                    openHijackCheck(thisurl)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached only when openHijackCheck throws; the result then follows the same SDK rule as
        // for http links.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
    }

    /**
     * Same routing as the system overload, applied to X5 requests; the SDK check reads the
     * device's Android version, not the X5 engine's.
     */
    private fun shouldOverrideRequest(request: X5WebResourceRequest): Boolean {
        val thisurl = "" + request.url
        getIWebview()!!.setUserAgentString(
            UserAgentUtil.getUserAgent(
                "" + thisurl,
                userAgent
            )
        )
        if (thisurl.startsWith("tel:")) {
            val uri = Uri.parse(thisurl)
            val it = Intent(Intent.ACTION_DIAL, uri)
            hostContext?.startActivity(it)
            return true
        } else if (thisurl.startsWith(hostContext?.getString(R.string.app_name_pinyin) ?: "")) {
            AppLinkRouter.openUrl(hostContext, thisurl, false)
            return true
        } else if (thisurl.startsWith("http") || thisurl.startsWith("https")) {
            url = thisurl
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                loadPage()
            }
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        } else {
            try {
                if (StringUtils2.isEmpty(thisurl)) {
                    return true
                } else {
                    openHijackCheck(thisurl)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
    }

    /*
     * 初始化webview
     * */
    fun setupWebView() {
        // Shows the loading view before the page exists; onPageReady, the "hideLoading" event or
        // the failure path in onX5JsPrompt dismiss it later.
        binding.loadingViewJsCommentList.showLoading(false)
        val rootView = binding.webLayout
        // The WebView fills the webLayout container; onDestroyView removes it again.
        rootView.addView(getIWebview()!!.iView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The tag must exist before the builder uses it as a cache key and before any reply event
        // can be matched against it.
        webViewTag = System.currentTimeMillis().toString() + url
        // Read before setWebviewBuilderWithBuild changes the agent, so userAgent holds the
        // engine's own string rather than a derived one.
        userAgent = getIWebview()!!.userAgentString
        getIWebview()!!.setAcceptThirdPartyCookies(true)
        // Both branches apply the same settings: night mode, per-URL agent, device info, cache key
        // and mode, JavaScript, DOM storage, secure mode, file access and the "QFNew" JavaScript
        // interface. They differ only in the engine-specific client classes, and only the system
        // branch handles full-screen custom views.
        if (WebViewSelector.isX5(getIWebview())) {
            if (getIWebview() != null && getIWebview()!!.x5WebView != null) {
                RomUtils.configX5WebView(getIWebview()!!.x5WebView)
            }
            getIWebview()!!.setWebviewBuilderWithBuild(WebviewBuilder()
                .setNightMode(UserState.isNightMode())
                .setUserAgent(UserAgentUtil.getUserAgent("" + url, userAgent))
                .setDeviceInfo(DeviceInfoUtil.getDeviceInfo())
                .setCacheKey(webViewTag)
                .setCacheMode(getCacheMode())
                .setJavaScriptEnabled(true)
                .setDomStorageEnabled(true)
                .setSecureMode(ChatNotificationUtil.getSecureMode())
                .setAllowFileAccess(true)
                .addJsInterface(
                    WebAppInterface(
                        ActivityStack.getTopActivity() as BaseActivity?,
                        getIWebview(),
                        true,
                        0,
                        DensityUtil.dp2px(hostContext, 34f)
                    ),
                    "QFNew"
                )
                .setX5ChromeClient(object : X5ChromeClient() {
                    override fun onGeolocationPermissionsShowPrompt(
                        origin: String?,
                        callback: GeolocationPermissionsCallback?
                    ) {
                        // The page's location prompt requests ACCESS_FINE_LOCATION through the top
                        // activity, and GeolocationGrantListener receives the outcome together
                        // with the origin and the engine's callback.
                        PermissionSettingsHelper.with(
                            ActivityStack.getTopActivity()
                        ).request("android.permission.ACCESS_FINE_LOCATION")
                            .callback(GeolocationGrantListener(callback, origin))
                    }

                    override fun onPageFinished(url: String?) {
                        super.onPageFinished(url)
                        // Every finished page, including later navigations inside the dialog,
                        // re-runs the bridge check and header updates in onPageReady.
                        onPageReady()
                    }

                    override fun onReceivedSslError(handler: X5SslErrorHandler?, error: X5SslError?) {
                        // The user decides: "继续" proceeds with the load despite the certificate
                        // error and "取消" cancels it; the handler is not called until a button is
                        // pressed.
                        AlertDialog.Builder(hostContext!!).let {
                            it.setMessage("SSL证书验证失败")
                            it.setPositiveButton("继续") { dialog, i ->
                                handler!!.proceed()
                            }
                            it.setNegativeButton("取消") { dialog, i ->
                                handler!!.cancel()
                            }
                            it.create().show()
                        }
                    }

                    override fun onJsAlert(
                        url: String?,
                        message: String?,
                        result: X5JsResult?
                    ) {
                        // With setCancelable(false), the "好" button is how the alert closes, and
                        // that button confirms the JsResult so the page's alert() call returns.
                        val builder = AlertDialog.Builder(hostContext!!)
                            .setTitle("提示")
                            .setMessage(message)
                            .setPositiveButton("好") { dialog, which -> result!!.confirm() }
                        builder.setCancelable(false)
                        builder.create()
                        builder.show()
                    }
                })
                .setX5UrlLoader(object : X5WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        webView: X5WebView?,
                        thisurl: String?
                    ): Boolean {
                        return shouldOverrideUrl(thisurl!!)
                    }

                    override fun shouldOverrideUrlLoading(
                        webView: X5WebView?,
                        x5WebResourceRequest: X5WebResourceRequest?,
                    ): Boolean {
                        // The result comes from shouldOverrideRequest; false lets X5 follow the
                        // link itself.
                        return shouldOverrideRequest(x5WebResourceRequest!!)
                    }
                })
                .setX5ResourceInterceptor(object : X5ResourceInterceptor() {
                    override fun shouldInterceptRequest(
                        webView: X5WebView?,
                        url: String?
                    ): X5WebResourceResponse? {
                        binding.webLayout.post { }
                        return null
                    }

                    override fun shouldInterceptRequest(
                        webView: X5WebView?,
                        request: X5WebResourceRequest?
                    ): X5WebResourceResponse? {
                        // This callback runs off the UI thread, so the cookie sync is posted to
                        // the container. The offline manager then decides whether a packaged local
                        // response replaces the network one; null lets the request load normally.
                        binding.webLayout.post {
                            SystemCookieUtil.syncBBSCookie(hostContext, "" + request!!.url)
                        }
                        return OfflineH5Manager.shouldInterceptRequestX5(request!!)
                    }

                }))
            // Downloads are handed to any activity able to view the URL; handleX5Download drops
            // them when none resolves.
            getIWebview()!!.x5WebView.setDownloadListener { s, _, _, _, _ ->
                handleX5Download(s)
            }
        } else {
            if (getIWebview() != null) {
                RomUtils.configWebView(getIWebview()!!.webView)
            }
            getIWebview()!!.setWebviewBuilderWithBuild(WebviewBuilder()
                .setNightMode(UserState.isNightMode())
                .setUserAgent(UserAgentUtil.getUserAgent("" + url, userAgent))
                .setDeviceInfo(DeviceInfoUtil.getDeviceInfo())
                .setCacheKey(webViewTag)
                .setCacheMode(getCacheMode())
                .setJavaScriptEnabled(true)
                .setDomStorageEnabled(true)
                .setSecureMode(ChatNotificationUtil.getSecureMode())
                .setAllowFileAccess(true)
                .addJsInterface(
                    WebAppInterface(
                        ActivityStack.getTopActivity() as BaseActivity?,
                        getIWebview(),
                        true,
                        0,
                        DensityUtil.dp2px(hostContext, 34f)
                    ),
                    "QFNew"
                )
                .setChromeClient(object : ChromeClient() {
                    // Same prompt flow as the X5 branch, with the system callback wrapped in
                    // WebGeolocationGrantListener.
                    override fun onGeolocationPermissionsShowPrompt(
                        origin: String?,
                        callback: GeolocationPermissions.Callback?
                    ) {
                        PermissionSettingsHelper.with(
                            ActivityStack.getTopActivity()
                        ).request("android.permission.ACCESS_FINE_LOCATION")
                            .callback(WebGeolocationGrantListener(callback, origin))
                    }

                    override fun onPageFinished(url: String?) {
                        super.onPageFinished(url)
                        onPageReady()
                    }

                    override fun onReceivedSslError(handler: SslErrorHandler?, error: SslError?) {
                        AlertDialog.Builder(hostContext!!).let {
                            it.setMessage("SSL证书验证失败")
                            it.setPositiveButton("继续") { dialog, i ->
                                handler!!.proceed()
                            }
                            it.setNegativeButton("取消") { dialog, i ->
                                handler!!.cancel()
                            }
                            it.create().show()
                        }
                    }

                    override fun onJsAlert(
                        url: String?,
                        message: String?,
                        result: JsResult?
                    ) {
                        val builder = AlertDialog.Builder(hostContext!!)
                            .setTitle("提示")
                            .setMessage(message)
                            .setPositiveButton("好") { dialog, which -> result!!.confirm() }
                        builder.setCancelable(false)
                        builder.create()
                        builder.show()
                    }

                    // Leaving full-screen video: the engine's callback is told the view is hidden,
                    // the activity is forced back to portrait, the page container is shown again,
                    // and the video frame is emptied and hidden.
                    override fun onHideCustomView() {
                        super.onHideCustomView()
                        LogUtil.e("Debug", "onHideCustomView")
                        if (customViewCallback != null) {
                            customViewCallback?.onCustomViewHidden()
                            customViewCallback = null
                        }
                        activity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        binding.webLayout.visibility = View.VISIBLE

                        binding.frameFullVideo.removeAllViews()
                        binding.frameFullVideo.visibility = View.GONE
                    }

                    // Full-screen video replaces the page: any earlier view in frameFullVideo is
                    // removed, the engine's view is added, and the callback is kept so
                    // onHideCustomView can release it.
                    override fun onShowCustomView(
                        view: View?,
                        callback: WebChromeClient.CustomViewCallback?
                    ) {
                        super.onShowCustomView(view, callback)
                        customViewCallback = callback
                        binding.frameFullVideo.removeAllViews()
                        binding.frameFullVideo.addView(view)
                        binding.frameFullVideo.visibility = View.VISIBLE
                        binding.webLayout.visibility = View.GONE
                    }
                })
                .setUrlLoader(object : WebViewClient2() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        thisurl: String
                    ): Boolean {
                        return shouldOverrideUrl(thisurl)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        return shouldOverrideRequest(request!!)
                    }
                })
                .setResourceInterceptor(object : ResourceInterceptor() {
                    override fun shouldInterceptRequest(
                        view: WebView?,
                        url: String?
                    ): WebResourceResponse? {
                        binding.webLayout.post { }
                        return null
                    }

                    override fun shouldInterceptRequest(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): WebResourceResponse? {
                        binding.webLayout.post {
                            SystemCookieUtil.syncBBSCookie(hostContext, "" + request!!.url)
                        }
                        return OfflineH5Manager.shouldInterceptRequest(request!!)
                    }

                }))
            getIWebview()!!.webView.setDownloadListener { s, _, _, _, _ ->
                handleWebDownload(s)
            }
        }

        // Long clicks go to onLongClick, which returns false, so the WebView's default long-press
        // handling still runs.
        getIWebview()!!.iView.setOnLongClickListener { view -> onLongClick(view) }

        // The first load starts only after the clients are installed, so the first finished page
        // reaches onPageReady.
        loadPage()
    }

    /**
     * Opens the download URL with ACTION_VIEW only when some activity resolves it. "" + s turns a
     * null URL into the text "null", and the !! throws when hostContext is null.
     */
    private fun handleWebDownload(s: String?) {
        val uri = Uri.parse("" + s)
        val it =
            Intent(Intent.ACTION_VIEW, uri)
        if (it.resolveActivity(hostContext?.packageManager!!) != null) {
            hostContext?.startActivity(it)
        }
    }

    /**
     * Same handling as handleWebDownload, for X5 downloads.
     */
    private fun handleX5Download(s: String?) {
        val uri = Uri.parse("" + s)
        val it =
            Intent(Intent.ACTION_VIEW, uri)
        if (it.resolveActivity(hostContext?.packageManager!!) != null) {
            hostContext?.startActivity(it)
        }
    }

    /**
     * Bound as the failure view's retry action in onX5JsPrompt; it restarts the whole token check
     * and load.
     */
    private fun onRetryClick(view: View) {
        loadPage()
    }

    private fun onLongClick(view: View): Boolean {
        // 5 is the image hit type
        if (WebViewSelector.isX5(getIWebview())) {
            val hitTestResult2X5 = getIWebview()!!.hitTestResult2X5
            if (hitTestResult2X5.type != 5) {
                hitTestResult2X5.type
            }
        } else {
            val hitTestResult2 = getIWebview()!!.hitTestResult2
            if (hitTestResult2.type != 5) {
                hitTestResult2.type
            }
        }
        return false
    }

    /**
     * The close icon only dismisses; WebView cleanup happens in onDestroyView.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Goes back in the page history when possible and dismisses the dialog otherwise; pendingFlag
     * is raised so the next onPageReady can clear it.
     */
    private fun onBackClick(view: View) {
        pendingFlag = true
        if (getIWebview()!!.canGoBack()) {
            getIWebview()!!.goBack()
        } else {
            dismiss()
        }
    }

    override fun loadData() {
        // Passes url as the content itself with MIME type text/html in UTF-8; loadUrlOrPost uses
        // this only for urls not starting with http, https or file.
        getIWebview()!!.loadData(url, "text/html; charset=UTF-8", null)
    }


    /**
     * 回复完成
     */
    private fun onReplyPosted(config: ReplyConfig, data: JsReplyData) {
        // Sends the posted reply back to the page through the callback named in the config; the
        // call id is fixed at 1.
        val iWebView = getIWebview()
        val callId = 1
        JsCallbackHelper.replyCallback(iWebView, callId, data, config.callBackName)
    }

    fun setJsReplyListener(mJsReplyListener: () -> Unit) {
        this.mJsReplyListener = mJsReplyListener
    }


    /**
     * 添加事件
     * */
    fun onEvent(event: String) {
        // "hideLoading" posted on the bus closes the loading view before the 5000 ms fallback in
        // onPageReady; other strings are ignored.
        if ("hideLoading" == event) {
            binding.loadingViewJsCommentList.dismissLoadingView()
        }
    }

    /**
     * Handles the page's request to open the reply component. It does nothing while
     * FaceAuthLimitUtil reports a limit, or when the event's tag differs from webViewTag, which
     * keeps requests from other WebViews out. Full-screen configs open JsFullCommentActivity,
     * whose result goes back to the page through onReplyPosted.
     */
    fun onEvent(event: QFH5_Reply_ComponentEvent) {
        if (FaceAuthLimitUtil.isLimited(1)) {
            return
        }
        if (event.tag != webViewTag) {
            return
        }
        val replyConfig = event.replyConfig
        // Stamps the config with this page's tag so the reply result can be routed back here.
        replyConfig.webViewTag = webViewTag
        if (replyConfig.isFull()) {
            // 跳转互动评论页
            JsFullCommentActivity.naveToActivity(hostContext, replyConfig) {
                onReplyPosted(replyConfig, it)
            }
        } else {
            replyView = JsReplyView()
            // Reply-to-author is true only when the WebView has no back history and each title
            // part is empty or contains its phrase. Example: page_title_pre "评论给…" with
            // page_title_after "…楼主" on the first page gives true; the same titles after any
            // navigation give false.
            val canBack = !(getIWebview()?.canGoBack() ?: false)
                    && (TextUtils.isEmpty(replyConfig.page_title_pre) || replyConfig.page_title_pre.contains("评论给"))
                    && (TextUtils.isEmpty(replyConfig.page_title_after) || replyConfig.page_title_after.contains("楼主"))
            replyView?.setReplyToAuthor(canBack)
            // Before the inline reply view is used, the server's anonymous-reply check is queried
            // with fid and tid2; CheckAnonymousCallback receives the config and this dialog and
            // carries on from there.
            val apiService = ApiClient.getInstance().create(
                ForumApi::class.java
            )
            val map: MutableMap<String, String> = HashMap()
            map["fid"] = "" + fid
            map["tid"] = "" + tid2
            val call = apiService.checkAnonymous(map)
            call.enqueue(CheckAnonymousCallback(replyConfig, this))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_js_video_comment_list
    }

    override fun initData() {}
    override fun initListener() {}
    /**
     * Sizes the dialog to the full display width and 77% of the screen height, anchored to the
     * bottom; e.g. 1080×2400 pixels gives a 1080×1848 window. Layout is skipped when the activity,
     * its window manager or the dialog window is missing, but outside taps still dismiss in every
     * case.
     */
    override fun setDialogAttributes(dialog: Dialog?) {
        val dm = DisplayMetrics()
        var width = 0
        var height = 0
        if (activity != null && activity?.windowManager != null && dialog?.window != null) {
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            width = dm.widthPixels
            // Width comes from the activity's display and height from hostContext's resources; a
            // null hostContext gives a height of 0.
            height = hostContext?.resources?.displayMetrics?.heightPixels ?: 0
            dialog.window?.setLayout(
                width,
                (height * 0.77f).toInt()
            )
            dialog.window?.setGravity(Gravity.BOTTOM)
            // Color 0 is fully transparent in ARGB, so only the layout's own background shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog?.setCanceledOnTouchOutside(true)
    }


    /**
     * After login the current page address is kept and refreshSettings(true) reloads it with fresh
     * cookies, instead of reopening the initial URL.
     */
    fun onEvent(event: LoginSuccessEvent) {
        if (!StringUtils2.isEmpty(getIWebview()!!.url2)) {
            url = getIWebview()!!.url2 ?: ""
        }
        refreshSettings(true)
    }

    fun loadPage() {
        // Every ordinary load goes through the token check; false asks for a fresh loadUrlOrPost
        // rather than a reload.
        refreshSettings(false)
    }

    /*
     * 鉴权
     * */
    fun refreshSettings(reLoad: Boolean) {
        pending = false
        // If the third-party token or the wap token is blank after trimming spaces and control
        // characters, or SystemCookieUtil reports no allowed domains, settings are refreshed
        // asynchronously and onX5JsPrompt continues. Otherwise loading starts at once.
        if (TextUtils.isEmpty(SettingManager.getInstance().thirdAppToken.trim { it <= ' ' })
            ||
            TextUtils.isEmpty(SettingManager.getInstance().wapToken.trim { it <= ' ' })
            || SystemCookieUtil.getAllowdomainsIsEmpty()
        ) {
            SettingManager.getInstance().refresh { success ->
                onX5JsPrompt(reLoad, this, success)
            }
        } else {
            loadUrlOrPost()
        }
    }

    /**
     * Continues after the settings refresh. On success with flag true, the cookies for url are
     * synced and the WebView reloads; with flag false the page is loaded afresh. On failure the
     * loading view switches to its failed state (code 9999) and a tap retries via onRetryClick.
     * Exceptions while loading are caught and printed.
     */
    private fun onX5JsPrompt(flag: Boolean, view: JsCommentListView, success: Boolean) {
        if (success) {
            try {
                if (flag) {
                    SystemCookieUtil.syncBBSCookie(view.hostContext, "" + view.url)
                    view.getIWebview()!!.reload()
                } else {
                    view.loadUrlOrPost()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            view.binding.loadingViewJsCommentList.dismissLoadingView()
            view.binding.loadingViewJsCommentList.showFailed(9999)
            view.binding.loadingViewJsCommentList.setOnFailedClickListener { view1 -> view.onRetryClick(view1) }
        }
    }

    /*
     * 是否加载 url 或 post
     * */
    fun loadUrlOrPost() {
        // An empty url loads nothing. Cookies are synced before any load so the request carries
        // the current login.
        if (!StringUtils2.isEmpty(url)) {
            SystemCookieUtil.syncBBSCookie(hostContext, "" + url)
            if (url.startsWith("http") || url.startsWith("https") || url.startsWith("file")) {
                loadUrlWithReferer()
            } else {
                // Content that is not an address is loaded as HTML after a 300 ms delay posted on
                // the container.
                binding.webLayout.postDelayed({ loadData() }, 300)
            }
        }
    }

    /*
     * 加载带 referer 的 Url
     * */
    fun loadUrlWithReferer() {
        val map: MutableMap<String, String> = HashMap()
        // The Referer is the WebView's current address; before any page has loaded, a null address
        // becomes the literal text "null".
        map["Referer"] = "" + getIWebview()!!.url2
        getIWebview()!!.loadUrl("" + url, map)
    }

    /**
     * 显示劫持弹框
     */
    private fun showHijackDialog(hijackUrl: String) {
        // Once "不再提醒" has stored false under "isShowHijack", no hijack dialog is shown again.
        if (!PreferenceHelper.getInstance().getBoolean("isShowHijack", true)) {
            return
        }
        if (hijackDialog != null && hijackDialog!!.isShowing) {
            hijackDialog!!.dismiss()
        }
        // Three choices: "不再提醒" turns the dialog off permanently, "取消" just closes it, and "确定"
        // tries to open the URL with ACTION_VIEW.
        hijackDialog = AlertDialog.Builder(hostContext!!).apply {
            setTitle("疑似发现网页被劫持链接")
            setMessage("是否跳转到对应链接地址\n$hijackUrl")
            setCancelable(true)
            setNeutralButton("不再提醒") { dialog: DialogInterface, which -> onHijackKeep(dialog, which) }
            setNegativeButton("取消") { dialog: DialogInterface, which -> onHijackCancel(dialog, which) }
            setPositiveButton("确定") { dialog: DialogInterface, which ->
                onHijackOpen(
                    hijackUrl,
                    dialog,
                    which
                )
            }
        }.create()
        hijackDialog?.show()
    }

    /**
     *   @param hijackHosts 黑名单中匹配到的url
     *   @param hijackUrl 点击的url
     */
    private fun openHijackList(hijackHosts: List<String>?, hijackUrl: String) {
        if (hijackHosts != null && hijackHosts.isNotEmpty()) {
            for (thost in hijackHosts) {
                if (hijackUrl.contains(thost)) {
                    try {
                        if (!TextUtils.isEmpty(hijackUrl) && !TextUtils.isEmpty(hijackUrl)) {
                            if (hijackUrl.startsWith("intent://")) {
                                val intent1 = Intent.parseUri(
                                    hijackUrl,
                                    1
                                )
                                intent1.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent1.component = null
                                intent1.selector = null
                                intent1.flags = intent1.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                        or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                        or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                                // Launches only when an activity resolves; with no match or no
                                // attached activity the URL is dropped.
                                val name = activity?.packageManager?.let { intent1.resolveActivity(it) }
                                if (name != null) {
                                    startActivity(intent1)
                                }
                            } else {
                                // Other matched schemes are opened as a plain ACTION_VIEW of the
                                // URI.
                                val uri = Uri.parse(hijackUrl)
                                val it =
                                    Intent(Intent.ACTION_VIEW, uri)
                                val name = activity?.packageManager?.let { pm -> it.resolveActivity(pm) }
                                if (name != null) {
                                    startActivity(it)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
            }
            if (PreferenceHelper.getInstance().getBoolean("isShowHijack", true)) {
                showHijackDialog(hijackUrl)
            }
        }
    }

    /**
     * 检查网址是在否被劫持了
     */
    fun openHijackCheck(hijackUrl: String) {
        // Uses the cached host list when there is one. Otherwise it fetches the init index, stores
        // it in SettingManager and matches against the refreshed list; if that list is still
        // empty, openHijackList does nothing. A failed request or another ret code shows the
        // dialog directly.
        val hijackHosts = SettingManager.getInstance().hijackHosts
        if (hijackHosts != null && hijackHosts.isNotEmpty()) {
            openHijackList(hijackHosts, hijackUrl)
        } else {
            val call = ApiClient.getInstance().createRx(
                InitApi::class.java
            ).initIndexInfo
            // The request runs on the io scheduler and the callbacks on the main thread, so
            // dialogs opened from them are created on the UI thread.
            call.compose(RxSchedulers.io())
                .compose(RxMainScheduler.main())
                .subscribe(object : RxCallback<InitIndexEntity>() {
                    override fun onAfter() {}
                    override fun onSuccess(initIndexEntity: InitIndexEntity?) {
                        try {
                            SettingManager.getInstance().applyInitIndex(initIndexEntity)
                            val hijackHosts =
                                SettingManager.getInstance().hijackHosts
                            openHijackList(hijackHosts, hijackUrl)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFail(e: Throwable, httpCode: Int) {
                        showHijackDialog(hijackUrl)
                    }

                    override fun onOtherRet(baseEntity: BaseEntity<*>?, ret: Int) {
                        showHijackDialog(hijackUrl)
                    }
                })
        }
    }

    /*
     * 劫持弹框关闭再提醒
     * */
    private fun onHijackCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /*
     * 劫持弹框打开网页
     * */
    private fun onHijackOpen(hijackUrl: String, dialog: DialogInterface, which: Int) {
        // Dismisses first, then opens the URL only if an activity can handle it; any exception
        // from parsing or starting is caught and printed.
        try {
            dialog.dismiss()
            if (TextUtils.isEmpty(hijackUrl).not()) {
                val uri = Uri.parse(hijackUrl)
                val it =
                    Intent(Intent.ACTION_VIEW, uri)
                if (it.resolveActivity(hostContext?.packageManager!!) != null) {
                    hostContext?.startActivity(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * 劫持弹框不再提醒
     * */
    private fun onHijackKeep(dialog: DialogInterface, which: Int) {
        // Persisted flag, read by both showHijackDialog and openHijackList.
        PreferenceHelper.getInstance().putBoolean("isShowHijack", false)
        dialog.dismiss()
    }

    override fun initView() {}

    /*
     * 初始化静默包
     * */
    fun initOfflinePage() {
        // Looks up the router for type "thread" and key "small_video_reply". "${tid}" in both its
        // path and its url is replaced with tid2, and a leading "/" is dropped from the url so it
        // joins HOST cleanly. Example: router url "/v/${tid}" with tid2 42 gives HOST + "v/42".
        val type = "thread"
        var path: String? = null
        val router =
            OfflinePackManager.findRouter(type, "small_video_reply")
        if (router != null && router.path != null) {
            path = router.path.replace("\${tid}", tid2.toString())
        }
        // A null path turns into the text "null" here, but localPath is used only when router.path
        // is non-empty.
        val localPath = path.toString()
        var url_default: String = router?.url ?: ""
        if (url_default.startsWith("/")) {
            url_default = url_default.replaceFirst("/", "")
        }
        val remoteUrl = HostManager.HOST + url_default.replace("\${tid}", tid2.toString())
        LogUtil.d("localPath-->$localPath")
        LogUtil.d("remoteUrl-->$remoteUrl")
        val localMd5: String? = OfflinePackManager.getLocalMd5(type)
        LogUtil.d("localMd5-->$localMd5")
        LogUtil.d("remoteMd5-->$remoteMd5")
        // The local bundle is chosen only when the local MD5 is non-empty and equals remoteMd5,
        // router.path is non-empty, and router.filePath exists. Any other case with a router uses
        // remoteUrl, and without a router url keeps the constructor value.
        if (router != null) {
            if (!TextUtils.isEmpty(localMd5) && localMd5 == remoteMd5) {
                val exists = File(router.filePath).exists()
                LogUtil.d("index文件是否存在:$exists")
                if (!TextUtils.isEmpty(router.path) && exists) {
                    url = localPath
                    LogUtil.d("加载离线包")
                } else {
                    url = remoteUrl
                    LogUtil.d("加载远程包")
                }
            } else {
                url = remoteUrl
                LogUtil.d("加载远程包")
            }
        }
        initPage()
    }

    override fun onDestroyView() {
        // Destroys the WebView and clears the strategy before the view goes away, so a recreated
        // view gets a fresh WebView from requireStrategy.
        if (binding.webLayout != null) {
            getIWebview()!!.destroy()
            webviewStrategy = null
            binding.webLayout.visibility = View.GONE
            binding.webLayout.removeAllViews()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here, paired with the registration in onResume, means bus events keep
        // arriving while the fragment is paused and stop only when it is destroyed.
        MyApplication.getBus().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so the registration is checked first.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts the setup chain that ends in setupWebView and the first load.
        initOfflinePage()
    }

    /*
     * 初始化页面
     * */
    fun initPage() {
        val radius: Int
        try {
            // Falls back to the fragment's activity when no context was supplied. If the
            // conversion throws, the radius is computed with the top activity instead, so
            // initRounded runs in both cases.
            if (hostContext == null) hostContext = activity
            radius = DensityUtil.dp2px(hostContext, 8f)
        } catch (e: Exception) {
            e.printStackTrace()
            initRounded(DensityUtil.dp2px(ActivityStack.getTopActivity(), 8f).toFloat())
            return
        }
        initRounded(radius.toFloat())
    }

    /*
     * 初始化主页圆角弧度
     * */
    private fun initRounded(f: Float) {
        // Eight radius values: the first four, covering two corners, get f and the last four get
        // 0; they are applied with a white background to the layout root.
        val corners = floatArrayOf(
            f, f,
            f, f,
            0.0f, 0.0f,
            0.0f, 0.0f
        )
        ViewUtil.setCornerBackground(
            binding.root,
            Color.WHITE, corners
        )
        // e.g. count 12 shows "12条评论".
        binding.tvNumJsCommentList.text = "$count" + "条评论"

        binding.ivBackJsCommentList.setOnClickListener { view1 -> onBackClick(view1) }
        binding.ivCloseJsCommentList.setOnClickListener { view1 -> onCloseClick(view1) }

        // WebView setup runs last, after the header and click listeners are in place.
        setupWebView()

    }
}
