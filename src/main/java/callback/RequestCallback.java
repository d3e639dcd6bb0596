package callback;

/**
 * A ResultCallback whose failure method is named onFail, as the callers of this name write it.
 */
public interface RequestCallback<T> extends ResultCallback<T> {
    void onFail(Throwable e);

    @Override
    default void onError(Throwable error) {
        onFail(error);
    }
}
