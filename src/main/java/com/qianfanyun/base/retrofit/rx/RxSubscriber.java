/*
 * Maps stream signals to callbacks: each item goes to onSuccess. onError sorts the throwable into
 * onSuccess(null), onOtherRet or onFail. Both onError and onComplete then call finish, which runs
 * onAfter at most once per instance.
 */
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import retrofit2.HttpException;

/**
 * 请求结果的订阅者：成功 onSuccess(数据)；服务端返回非 0 的 ret 时 onOtherRet(返回, ret)；
 * 网络或解析失败 onFail(异常, HTTP 状态码或 -1)；结束后（无论成败）onAfter()。
 */
public abstract class RxSubscriber<T> implements FlowableSubscriber<T> {

    private boolean finished;

    @Override
    public void onSubscribe(Subscription s) {
        // Requests without limit, so the upstream may emit everything at once and no backpressure
        // is applied.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RxResultHelper.EmptyDataException) {
            onSuccess(null);
        } else if (e instanceof RxResultHelper.ResultException) {
            RxResultHelper.ResultException result = (RxResultHelper.ResultException) e;
            onOtherRet(result.getEntity(), result.getRet());
        } else if (e instanceof HttpException) {
            // HttpException carries the HTTP status, for example 404; any other failure, such as
            // an IO error, reports -1.
            onFail(e, ((HttpException) e).code());
        } else {
            onFail(e, -1);
        }
        finish();
    }

    @Override
    public void onComplete() {
        finish();
    }

    private void finish() {
        // The flag stops onAfter from running again if a second terminal call reaches this
        // subscriber.
        if (!finished) {
            finished = true;
            onAfter();
        }
    }

    public abstract void onSuccess(T t);

    public void onFail(Throwable e, int httpCode) {
    }

    public void onOtherRet(BaseEntity baseEntity, int ret) {
    }

    public void onAfter() {
    }
}
