package x5webview;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

/**
 * The page events of an X5 web view, gathered in one place (the builder wires it to both the
 * web chrome client and the web view client). Each method does the SDK's default.
 */
public abstract class X5ChromeClient {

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
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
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

    /** Default: loading stops. */
    public void onReceivedSslError(SslErrorHandler handler, SslError error) {
        if (handler != null) {
            handler.cancel();
        }
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
