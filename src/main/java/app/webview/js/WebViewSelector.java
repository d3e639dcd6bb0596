package app.webview.js;

import app.setting.SettingManager;
import webview.IWebView;

public class WebViewSelector {
    public static boolean isX5Available(IWebView iWebView) {
        return iWebView != null && SettingManager.getInstance().isDisabledFlag() && iWebView.getX5WebView() != null;
    }
}
