package webview;

import android.view.View;

import java.util.Map;

/**
 * One face for the two web views the app may run: the system {@code android.webkit.WebView} and
 * Tencent's X5 {@code com.tencent.smtt.sdk.WebView}. An implementation gives the one it wraps
 * (the other getter returns null); every other call goes to that one.
 */
public interface IWebView {

    /** The system web view, or null when this is an X5 one. */
    android.webkit.WebView getWebView();

    /** The X5 web view, or null when this is a system one. */
    com.tencent.smtt.sdk.WebView getX5WebView();

    default boolean isX5() {
        return getX5WebView() != null;
    }

    /** The view to add to a layout. */
    default View getIView() {
        return isX5() ? getX5WebView() : getWebView();
    }

    /** Applies the builder's settings, clients and script interfaces to the wrapped web view. */
    default void setWebviewBuilderWithBuild(WebviewBuilder builder) {
        if (builder != null) {
            builder.build(this);
        }
    }

    default String getUrl2() {
        return isX5() ? getX5WebView().getUrl() : getWebView().getUrl();
    }

    default void loadUrl(String url) {
        if (isX5()) {
            getX5WebView().loadUrl(url);
        } else {
            getWebView().loadUrl(url);
        }
    }

    default void loadUrl(String url, Map<String, String> headers) {
        if (headers == null) {
            loadUrl(url);
        } else if (isX5()) {
            getX5WebView().loadUrl(url, headers);
        } else {
            getWebView().loadUrl(url, headers);
        }
    }

    default void loadUrlWithHeaders(String url, Map<String, String> headers) {
        loadUrl(url, headers);
    }

    /** Runs a script: a "javascript:" url is loaded as it is, bare script text is evaluated. */
    default void loadJsUrl(String script) {
        if (script == null) {
            return;
        }
        if (script.startsWith("javascript:")) {
            loadUrl(script);
        } else {
            evaluateJavascript(script);
        }
    }

    default void evaluateJavascript(String script) {
        if (isX5()) {
            getX5WebView().evaluateJavascript(script, null);
        } else {
            getWebView().evaluateJavascript(script, null);
        }
    }

    default void loadData(String data, String mimeType, String encoding) {
        if (isX5()) {
            getX5WebView().loadData(data, mimeType, encoding);
        } else {
            getWebView().loadData(data, mimeType, encoding);
        }
    }

    default void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (isX5()) {
            getX5WebView().loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } else {
            getWebView().loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    default String getUserAgentString() {
        return isX5() ? getX5WebView().getSettings().getUserAgentString() : getWebView().getSettings().getUserAgentString();
    }

    default void setUserAgentString(String userAgent) {
        if (isX5()) {
            getX5WebView().getSettings().setUserAgentString(userAgent);
        } else {
            getWebView().getSettings().setUserAgentString(userAgent);
        }
    }

    default void setAcceptThirdPartyCookies(boolean accept) {
        if (isX5()) {
            com.tencent.smtt.sdk.CookieManager.getInstance().setAcceptThirdPartyCookies(getX5WebView(), accept);
        } else {
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(getWebView(), accept);
        }
    }

    default boolean canGoBack() {
        return isX5() ? getX5WebView().canGoBack() : getWebView().canGoBack();
    }

    default void goBack() {
        if (isX5()) {
            getX5WebView().goBack();
        } else {
            getWebView().goBack();
        }
    }

    default void reload() {
        if (isX5()) {
            getX5WebView().reload();
        } else {
            getWebView().reload();
        }
    }

    default void destroy() {
        if (isX5()) {
            getX5WebView().destroy();
        } else {
            getWebView().destroy();
        }
    }

    /** How far the page is scrolled down, in pixels. */
    default int getScrollY2() {
        return isX5() ? getX5WebView().getWebScrollY() : getWebView().getScrollY();
    }

    /** The system web view's hit test (null on an X5 one). */
    default android.webkit.WebView.HitTestResult getHitTestResult2() {
        return isX5() ? null : getWebView().getHitTestResult();
    }

    /** The X5 web view's hit test (null on a system one). */
    default com.tencent.smtt.sdk.WebView.HitTestResult getHitTestResult2X5() {
        return isX5() ? getX5WebView().getHitTestResult() : null;
    }
}
