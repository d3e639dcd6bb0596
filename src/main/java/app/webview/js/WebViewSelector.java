/*
 * Decides which web engine an IWebView should use for script evaluation.
 */
package app.webview.js;

import app.setting.SettingManager;
import webview.IWebView;

public class WebViewSelector {
    public static boolean isX5Available(IWebView iWebView) {
        // X5 is chosen only when SettingManager's isDisabledFlag() returns true and an X5 view
        // exists, whereas isX5 ignores that setting.
        return iWebView != null && SettingManager.getInstance().isDisabledFlag() && iWebView.getX5WebView() != null;
    }

    /** Whether the IWebView wraps an X5 web view. */
    public static boolean isX5(IWebView iWebView) {
        return iWebView != null && iWebView.isX5();
    }

    public static boolean isX5Webview(IWebView iWebView) {
        return isX5(iWebView);
    }
}
