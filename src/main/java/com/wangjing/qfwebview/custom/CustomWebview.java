package com.wangjing.qfwebview.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import webview.IWebView;

/**
 * The app's web view on the system engine (android.webkit.WebView). Pages set it up through
 * IWebView (WebviewBuilder applies settings, clients and script interfaces).
 */
public class CustomWebview extends WebView implements IWebView {

    public CustomWebview(Context context) {
        super(context);
    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WebView getWebView() {
        return this;
    }

    @Override
    public com.tencent.smtt.sdk.WebView getX5WebView() {
        return null;
    }
}
