/*
 * Forwards the X5 switch to WebViewConfig.isX5Enabled, which returns false.
 */
package com.ixtavik.forum.webviewlibrary;

/**
 * 网页内核开关（同 WebViewConfig）
 */
public class WebviewConfig {

    public static boolean isX5Enabled() {
        return WebViewConfig.isX5Enabled();
    }
}
