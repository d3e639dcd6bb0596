/*
 * Stores settings, values and callbacks through chaining setters, then writes them onto a web view
 * when build runs. Several setters are aliases that call a single main setter. The build method
 * sets the view tag, then takes either the X5 path or the system path. Each path writes the
 * settings, registers the script interfaces in insertion order, and installs fresh platform
 * clients that forward to the stored callbacks or fall back to the defaults. Callbacks are copied
 * into locals during build, so a setter called afterwards only affects a later build. The extras
 * and several fields, such as nightMode, displayMode and the flags, are only stored here and read
 * back through the getters.
 */
package webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import syswebview.ChromeClient;
import syswebview.FileChooserListener;
import syswebview.ResourceInterceptor;
import syswebview.WebViewClient2;
import x5webview.X5ChromeClient;
import x5webview.X5FileChooserListener;
import x5webview.X5ResourceInterceptor;
import x5webview.X5WebViewClient;

/**
 * Collects a web view's settings, script interfaces and clients, then applies them all to an
 * {@link IWebView} in {@link #build(IWebView)} (system or X5, whichever it wraps). Setters chain.
 * Values the web view itself has no setting for (host config, app and device info, ...) are kept
 * in {@link #getExtras()} for the page code that asks for them.
 */
public class WebviewBuilder {

    /**
     * Passed to the static setWebContentsDebuggingEnabled during build. That switch covers every
     * web view of that kind in the process, not just the one being built.
     */
    private boolean debug;
    private boolean nightMode;
    private String userAgent;
    private String appVersion;
    private String tag;
    private String baseUrl;
    private String cacheKey;
    /**
     * The value -1 means build leaves the cache mode alone. It equals WebSettings.LOAD_DEFAULT, so
     * setting -1 explicitly has the same result as never setting it.
     */
    private int cacheMode = -1;
    /**
     * Only values above zero are applied. For example, 120 sets text to 120%, while 0 or -1 keeps
     * the web view's own zoom.
     */
    private int textZoom = -1;
    /**
     * Stored and returned by getDisplayMode; build does not read it.
     */
    private int displayMode;
    /**
     * Both paths of build always write this, so scripts are on unless turned off here.
     */
    private boolean javaScriptEnabled = true;
    /**
     * Always written, so DOM storage is on by default.
     */
    private boolean domStorageEnabled = true;
    /**
     * Always written during build, so file access is switched off unless this is set to true.
     */
    private boolean allowFileAccess;
    private boolean showLoading;
    private boolean showProgress;
    private boolean primaryFlag;
    private boolean secondaryFlag;
    /**
     * Keys are script names. Adding a name again replaces its object but keeps the name's first
     * position, and build registers the entries in that order.
     */
    private final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();
    /**
     * Values for page code. The same key overwrites the earlier value, and a null value is kept
     * under its key.
     */
    private final Map<String, Object> extras = new LinkedHashMap<>();
    private ScrollListener scrollListener;
    /**
     * The system-view callbacks below are read only by buildSystem, and the X5 ones only by
     * buildX5. A builder may hold both sets, but only the set matching the wrapped view is used.
     */
    private ChromeClient chromeClient;
    private ResourceInterceptor resourceInterceptor;
    private WebViewClient2 webViewClient;
    private FileChooserListener fileChooserListener;
    private X5ChromeClient x5ChromeClient;
    private X5ResourceInterceptor x5ResourceInterceptor;
    private X5WebViewClient x5WebViewClient;
    private X5FileChooserListener x5FileChooserListener;

    // ---- settings ----

    /** Turns on remote debugging of the page. */
    public WebviewBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public WebviewBuilder setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        return this;
    }

    public WebviewBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public WebviewBuilder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public WebviewBuilder setVersion(Object version) {
        // Accepts any object and stores its string form. For example, the Integer 42 becomes "42".
        // A null input stores null, not the text "null".
        this.appVersion = version == null ? null : String.valueOf(version);
        return this;
    }

    public WebviewBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public WebviewBuilder setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public WebviewBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** One of the WebSettings LOAD_* modes. */
    public WebviewBuilder setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /**
     * Despite the name, the argument goes straight to setCacheMode.
     */
    public WebviewBuilder setWebviewMode(int cacheMode) {
        return setCacheMode(cacheMode);
    }

    public WebviewBuilder setTextZoom(int textZoom) {
        this.textZoom = textZoom;
        return this;
    }

    public WebviewBuilder setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    public WebviewBuilder setJavaScriptEnabled(boolean enabled) {
        this.javaScriptEnabled = enabled;
        return this;
    }

    public WebviewBuilder setJsEnabled(boolean enabled) {
        return setJavaScriptEnabled(enabled);
    }

    public WebviewBuilder setDomStorageEnabled(boolean enabled) {
        this.domStorageEnabled = enabled;
        return this;
    }

    public WebviewBuilder setAllowFileAccess(boolean allow) {
        this.allowFileAccess = allow;
        return this;
    }

    public WebviewBuilder setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public WebviewBuilder setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public WebviewBuilder setPrimaryFlag(boolean flag) {
        this.primaryFlag = flag;
        return this;
    }

    public WebviewBuilder setSecondaryFlag(boolean flag) {
        this.secondaryFlag = flag;
        return this;
    }

    // ---- values kept for the page ----

    public WebviewBuilder setHostConfig(Object value) {
        // Each of these fixed-key setters goes through putExtra, so calling one twice keeps only
        // the last value.
        return putExtra("hostConfig", value);
    }

    public WebviewBuilder setNotificationConfig(Object value) {
        return putExtra("notificationConfig", value);
    }

    public WebviewBuilder setNotificationChannels(Object value) {
        return putExtra("notificationChannels", value);
    }

    public WebviewBuilder setNotificationState(Object value) {
        return putExtra("notificationState", value);
    }

    public WebviewBuilder setSecureMode(Object value) {
        return putExtra("secureMode", value);
    }

    public WebviewBuilder setOption(Object value) {
        return putExtra("option", value);
    }

    public WebviewBuilder setAppInfo(Object value) {
        return putExtra("appInfo", value);
    }

    public WebviewBuilder setDeviceInfo(Object value) {
        return putExtra("deviceInfo", value);
    }

    public WebviewBuilder setSystemInfo(Object value) {
        return putExtra("systemInfo", value);
    }

    /**
     * Writes into the live extras map. Later calls with the same key replace the value.
     */
    public WebviewBuilder putExtra(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    // ---- script interfaces ----

    public WebviewBuilder addJavascriptInterface(Object object, String name) {
        // A null object or a null name is dropped without an error, and the chain still continues.
        if (object != null && name != null) {
            javascriptInterfaces.put(name, object);
        }
        return this;
    }

    public WebviewBuilder addInterface(Object object, String name) {
        return addJavascriptInterface(object, name);
    }

    public WebviewBuilder addJsInterface(Object object, String name) {
        return addJavascriptInterface(object, name);
    }

    // ---- clients ----

    public WebviewBuilder setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
        return this;
    }

    public WebviewBuilder setChromeClient(ChromeClient client) {
        this.chromeClient = client;
        return this;
    }

    public WebviewBuilder setResourceInterceptor(ResourceInterceptor interceptor) {
        this.resourceInterceptor = interceptor;
        return this;
    }

    public WebviewBuilder setInterceptor(ResourceInterceptor interceptor) {
        return setResourceInterceptor(interceptor);
    }

    public WebviewBuilder setWebViewClient(WebViewClient2 client) {
        this.webViewClient = client;
        return this;
    }

    public WebviewBuilder setUrlLoader(WebViewClient2 client) {
        return setWebViewClient(client);
    }

    public WebviewBuilder setFileChooserListener(FileChooserListener listener) {
        this.fileChooserListener = listener;
        return this;
    }

    public WebviewBuilder setFileChooser(FileChooserListener listener) {
        return setFileChooserListener(listener);
    }

    public WebviewBuilder setX5ChromeClient(X5ChromeClient client) {
        this.x5ChromeClient = client;
        return this;
    }

    public WebviewBuilder setX5ResourceInterceptor(X5ResourceInterceptor interceptor) {
        this.x5ResourceInterceptor = interceptor;
        return this;
    }

    public WebviewBuilder setX5Interceptor(X5ResourceInterceptor interceptor) {
        return setX5ResourceInterceptor(interceptor);
    }

    public WebviewBuilder setX5WebViewClient(X5WebViewClient client) {
        this.x5WebViewClient = client;
        return this;
    }

    public WebviewBuilder setX5UrlLoader(X5WebViewClient client) {
        return setX5WebViewClient(client);
    }

    public WebviewBuilder setX5FileChooserListener(X5FileChooserListener listener) {
        this.x5FileChooserListener = listener;
        return this;
    }

    public WebviewBuilder setX5FileChooser(X5FileChooserListener listener) {
        return setX5FileChooserListener(listener);
    }

    // ---- reads ----

    public boolean isDebug() {
        return debug;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getTag() {
        return tag;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isPrimaryFlag() {
        return primaryFlag;
    }

    public boolean isSecondaryFlag() {
        return secondaryFlag;
    }

    /**
     * Returns the map itself, so changes made by a caller alter what the next build registers.
     */
    public Map<String, Object> getJavascriptInterfaces() {
        return javascriptInterfaces;
    }

    /**
     * Also the live map, shared with the putExtra setters.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    // ---- apply ----

    /** Applies everything to the web view the IWebView wraps. */
    public void build(IWebView iWebView) {
        // A null wrapper does nothing, not even the tag step.
        if (iWebView == null) {
            return;
        }
        // the page's tag: the bridges (WebAppInterface, WapAppInterface) read it from the view to
        // address their events; the thread screen gives it as its base url
        if (tag != null || baseUrl != null) {
            // The tag takes precedence over baseUrl. For example, with tag null and baseUrl set,
            // the view's tag becomes the base url. When both are null, any tag already on the view
            // stays.
            iWebView.getIView().setTag(tag != null ? tag : baseUrl);
        }
        // isX5 tests whether the X5 view is non-null, so the X5 path wins if both getters return
        // views. If neither returns one, only the tag step has run.
        if (iWebView.isX5()) {
            buildX5(iWebView.getX5WebView());
        } else if (iWebView.getWebView() != null) {
            buildSystem(iWebView.getWebView());
        }
    }

    private void buildSystem(android.webkit.WebView webView) {
        // Settings are written before any clients are attached, so they are in place before the
        // next load.
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setDomStorageEnabled(domStorageEnabled);
        settings.setAllowFileAccess(allowFileAccess);
        if (cacheMode != -1) {
            settings.setCacheMode(cacheMode);
        }
        if (textZoom > 0) {
            settings.setTextZoom(textZoom);
        }
        if (userAgent != null) {
            settings.setUserAgentString(userAgent);
        }
        // Static call, so the last build's debug value holds for every system web view in the
        // process.
        android.webkit.WebView.setWebContentsDebuggingEnabled(debug);
        // Entries are added in map order, with the key as the script-side name.
        for (Map.Entry<String, Object> e : javascriptInterfaces.entrySet()) {
            webView.addJavascriptInterface(e.getValue(), e.getKey());
        }
        // Capturing the callbacks here freezes them for this web view. A setter called after build
        // does not reach the installed clients.
        final ChromeClient chrome = chromeClient;
        final FileChooserListener chooser = fileChooserListener;
        // A new chrome client is installed on every build, even when no ChromeClient is set. This
        // replaces any client set earlier.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                // newProgress runs from 0 to 100 as the page loads.
                if (chrome != null) chrome.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                if (chrome != null) chrome.onReceivedTitle(title);
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                // Without a ChromeClient, the default alert handling runs. With one, returning
                // true tells the web view not to show its own dialog, and the ChromeClient's
                // handler receives the JsResult.
                if (chrome == null) return super.onJsAlert(view, url, message, result);
                chrome.onJsAlert(url, message, result);
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
                // Falls back to super so the prompt still gets the default handling when no client
                // is set.
                if (chrome != null) chrome.onGeolocationPermissionsShowPrompt(origin, callback);
                else super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onPermissionRequest(android.webkit.PermissionRequest request) {
                if (chrome != null) chrome.onPermissionRequest(request);
                else super.onPermissionRequest(request);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // There is no super fallback here. Without a client, full-screen requests are
                // ignored.
                if (chrome != null) chrome.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                if (chrome != null) chrome.onHideCustomView();
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returns false when no listener is set, so the web view treats the file input as
                // unhandled. When the listener returns true, it owns filePathCallback and must
                // invoke it.
                return chooser != null && chooser.onShowFileChooser(filePathCallback, fileChooserParams);
            }
        });
        final WebViewClient2 loader = webViewClient;
        final ResourceInterceptor interceptor = resourceInterceptor;
        // Installed on every build, replacing any earlier WebViewClient.
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                // false lets the web view load the url itself. Both overloads forward, so the
                // WebViewClient2 sees both the string form and the request form.
                return loader != null && loader.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
                return loader != null && loader.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
                // A null response means the web view fetches the resource itself.
                return interceptor == null ? null : interceptor.shouldInterceptRequest(view, url);
            }

            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
                return interceptor == null ? null : interceptor.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                // Page start and finish go to the ChromeClient, not the loader. That way, one
                // object receives both the chrome events and the page-lifecycle events.
                if (chrome != null) chrome.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                if (chrome != null) chrome.onPageFinished(url);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                // With a ChromeClient, that client decides whether to proceed or cancel. Without
                // one, the super default cancels the load.
                if (chrome != null) chrome.onReceivedSslError(handler, error);
                else super.onReceivedSslError(view, handler, error);
            }
        });
        // Hooked last, after both clients are in place.
        listenScroll(webView);
    }

    /**
     * Follows buildSystem step for step, using the X5 SDK's settings, client and callback types.
     */
    private void buildX5(com.tencent.smtt.sdk.WebView webView) {
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setDomStorageEnabled(domStorageEnabled);
        settings.setAllowFileAccess(allowFileAccess);
        if (cacheMode != -1) {
            settings.setCacheMode(cacheMode);
        }
        if (textZoom > 0) {
            settings.setTextZoom(textZoom);
        }
        if (userAgent != null) {
            settings.setUserAgentString(userAgent);
        }
        // Static on the X5 class, so it affects every X5 web view in the process.
        com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(debug);
        for (Map.Entry<String, Object> e : javascriptInterfaces.entrySet()) {
            webView.addJavascriptInterface(e.getValue(), e.getKey());
        }
        final X5ChromeClient chrome = x5ChromeClient;
        final X5FileChooserListener chooser = x5FileChooserListener;
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                if (chrome != null) chrome.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
                if (chrome != null) chrome.onReceivedTitle(title);
            }

            @Override
            public boolean onJsAlert(com.tencent.smtt.sdk.WebView view, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
                if (chrome == null) return super.onJsAlert(view, url, message, result);
                // The X5ChromeClient's base method confirms the alert at once. An override must
                // confirm or cancel the result itself.
                chrome.onJsAlert(url, message, result);
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback callback) {
                if (chrome != null) chrome.onGeolocationPermissionsShowPrompt(origin, callback);
                else super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onPermissionRequest(com.tencent.smtt.export.external.interfaces.PermissionRequest request) {
                if (chrome != null) chrome.onPermissionRequest(request);
                else super.onPermissionRequest(request);
            }

            @Override
            public void onShowCustomView(View view, com.tencent.smtt.export.external.interfaces.IX5WebChromeClient.CustomViewCallback callback) {
                if (chrome != null) chrome.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                if (chrome != null) chrome.onHideCustomView();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Same rule as the system path: no listener means false, and true means the
                // listener must answer the callback.
                return chooser != null && chooser.onShowFileChooser(filePathCallback, fileChooserParams);
            }
        });
        final X5WebViewClient loader = x5WebViewClient;
        final X5ResourceInterceptor interceptor = x5ResourceInterceptor;
        webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                // false hands the url back to the X5 view to load. The request overload in
                // X5WebViewClient reduces to this string form.
                return loader != null && loader.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                return loader != null && loader.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, String url) {
                // A null response leaves the request to the X5 view.
                return interceptor == null ? null : interceptor.shouldInterceptRequest(view, url);
            }

            @Override
            public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                return interceptor == null ? null : interceptor.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                if (chrome != null) chrome.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                if (chrome != null) chrome.onPageFinished(url);
            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.SslErrorHandler handler, com.tencent.smtt.export.external.interfaces.SslError error) {
                // Without an X5ChromeClient, the SDK's default handling runs.
                if (chrome != null) chrome.onReceivedSslError(handler, error);
                else super.onReceivedSslError(view, handler, error);
            }
        });
        // The scroll listener goes on the view returned by getView. The X5 wrapper is used only
        // when that result is null.
        View inner = webView.getView();
        listenScroll(inner != null ? inner : webView);
    }

    private void listenScroll(View view) {
        final ScrollListener listener = scrollListener;
        // setOnScrollChangeListener exists from API 23 (M). On older systems, or with no listener
        // set, nothing is hooked.
        if (listener == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Replaces any scroll-change listener already on the view. scrollX and scrollY map to l
        // and t, and the old offsets map to oldl and oldt.
        view.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                listener.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY));
    }
}
