package com.wangjing.qfwebview.customx5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import webview.IWebView;

/**
 * The app's web view on Tencent's X5 engine (com.tencent.smtt.sdk.WebView, which falls back to
 * the system engine when the X5 core is not installed). Pages set it up through IWebView.
 */
public class CustomWebviewX5 extends WebView implements IWebView {

    public CustomWebviewX5(Context context) {
        super(context);
    }

    public CustomWebviewX5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebviewX5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public android.webkit.WebView getWebView() {
        return null;
    }

    @Override
    public WebView getX5WebView() {
        return this;
    }
}
