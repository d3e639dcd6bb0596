package x5webview;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

/** Decides whether an X5 web view leaves a url to the app (true) or loads it (false). */
public abstract class X5WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return request != null && request.getUrl() != null && shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
