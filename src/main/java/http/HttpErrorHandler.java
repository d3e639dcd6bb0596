package http;

import androidx.annotation.NonNull;

import com.qianfanyun.base.entity.BaseEntity;

/**
 * Holds the app-wide handler for responses whose ret is not 0 (set once by MyApplication).
 */
public final class HttpErrorHandler {
    public static final HttpErrorHandler INSTANCE = new HttpErrorHandler();

    private volatile HttpErrorCallback callback;

    private HttpErrorHandler() {
    }

    public void setCallback(HttpErrorCallback callback) {
        this.callback = callback;
    }

    public HttpErrorCallback getCallback() {
        return callback;
    }

    /**
     * Passes a response with a non-zero ret and the request path to the registered handler.
     */
    public void handleRet(@NonNull BaseEntity info, @NonNull String path) {
        HttpErrorCallback c = callback;
        if (c != null) {
            c.handleRet(info, path);
        }
    }

    /**
     * Passes a call that failed without a response (its error text and url) to the registered
     * handler, which reports it and answers an error code; -1 when none is registered.
     */
    public int handleFailure(@NonNull String errorMsg, @NonNull String url) {
        HttpErrorCallback c = callback;
        return c != null ? c.checkSign(errorMsg, url) : -1;
    }

    public interface HttpErrorCallback {
        void handleRet(@NonNull BaseEntity info, @NonNull String value);

        int checkSign(@NonNull String seconds, @NonNull String sign);
    }
}
