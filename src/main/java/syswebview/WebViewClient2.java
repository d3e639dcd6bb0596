package syswebview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** Decides whether a system web view leaves a url to the app (true) or loads it (false). */
public abstract class WebViewClient2 {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return request != null && request.getUrl() != null && shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
