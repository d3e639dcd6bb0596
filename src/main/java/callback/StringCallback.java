package callback;

import okhttp3.Request;

/**
 * The outcome of a request or a download (the result, e.g. the saved file's path, or the error). Screens override the pair they
 * like (onError or onFailure, onResponse or onSuccess); downloaders report through
 * {@link #deliverError} and {@link #deliverResult}, which call both names.
 */
public abstract class StringCallback<T> {

    /** Before the request goes out. */
    public void onBefore() {
    }

    /** After the outcome, whichever it was. */
    public void onAfter() {
    }

    public void onError(Request request, Exception e, int code) {
    }

    public void onFailure(Request request, Exception e, int code) {
    }

    public void onResponse(T result) {
    }

    public void onSuccess(T result) {
    }

    /** Download progress, 0..1 of total bytes. */
    public void inProgress(float progress, long total) {
    }

    public final void deliverError(Request request, Exception e, int code) {
        onError(request, e, code);
        onFailure(request, e, code);
    }

    public final void deliverResult(T result) {
        onResponse(result);
        onSuccess(result);
    }
}
