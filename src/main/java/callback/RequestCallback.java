/*
 * Lets a four-step request listener serve where a ResultCallback is expected: onError is forwarded
 * to onFail, so implementers write only onFail.
 */
package callback;

import androidx.annotation.NonNull;

/**
 * 一次请求的经过：开始、成功（结果）、失败（原因）、结束。即失败方法名为 onFail 的 ResultCallback。
 */
public interface RequestCallback<T> extends ResultCallback<T> {

    void onStart();

    void onSuccess(T result);

    void onFail(@NonNull Throwable e);

    void onFinish();

    @Override
    default void onError(@NonNull Throwable error) {
        onFail(error);
    }
}
