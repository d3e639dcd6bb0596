package callback;

import androidx.annotation.NonNull;

/**
 * 一次请求的经过：开始、成功（结果）、失败（原因）、结束。
 */
public interface RequestCallback<T> {

    void onStart();

    void onSuccess(T result);

    void onFail(@NonNull Throwable e);

    void onFinish();
}
