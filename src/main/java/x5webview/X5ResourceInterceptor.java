package x5webview;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/** Answers an X5 web view's resource requests; null lets the web view load it itself. */
public abstract class X5ResourceInterceptor {

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return request == null || request.getUrl() == null ? null : shouldInterceptRequest(view, request.getUrl().toString());
    }
}
