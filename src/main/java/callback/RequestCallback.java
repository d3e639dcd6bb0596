package callback;

/**
 * Told how a request went: when it starts, its result or its failure, and when it is over.
 */
public interface RequestCallback<T> {
    void onStart();

    void onSuccess(T result);

    void onFail(Throwable e);

    void onFinish();
}
