package http;

/**
 * An {@link HttpCallback} for callers that only act on success (ret 0): they implement onSuccess.
 */
public abstract class HttpSuccessCallback<T> extends HttpCallback<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onSuc(T t) {
        onSuccess(t);
    }
}
