package syswebview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** Answers a system web view's resource requests; null lets the web view load it itself. */
public abstract class ResourceInterceptor {

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return request == null || request.getUrl() == null ? null : shouldInterceptRequest(view, request.getUrl().toString());
    }
}
