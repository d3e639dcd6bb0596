package syswebview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;

/**
 * The page events of a system web view, gathered in one place (the builder wires it to both the
 * web chrome client and the web view client). Each method does the platform's default.
 */
public abstract class ChromeClient {

    public void onPageStarted(String url, Bitmap favicon) {
    }

    public void onPageFinished(String url) {
    }

    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedTitle(String title) {
    }

    /** Default: the alert is dismissed at once. */
    public void onJsAlert(String url, String message, JsResult result) {
        if (result != null) {
            result.confirm();
        }
    }

    /** Default: location is refused. */
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (callback != null) {
            callback.invoke(origin, false, false);
        }
    }

    /** Default: the request is refused. */
    public void onPermissionRequest(PermissionRequest request) {
        if (request != null) {
            request.deny();
        }
    }

    /** Default: loading stops, as the platform does. */
    public void onReceivedSslError(SslErrorHandler handler, android.net.http.SslError error) {
        if (handler != null) {
            handler.cancel();
        }
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
