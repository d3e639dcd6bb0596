/*
 * Builds a transformer that unwraps a server envelope through RxResultHelper and delivers the data
 * on the Android main thread.
 */
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 解包服务端的返回并在主线程交给订阅者。
 */
public class RxMainScheduler {

    public static <T> FlowableTransformer<BaseEntity<T>, T> applyMain() {
        return new FlowableTransformer<BaseEntity<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseEntity<T>> upstream) {
                // Unwrapping comes before observeOn, so the ret check runs on the upstream thread
                // and only the data or error moves to the main thread.
                return upstream.compose(RxResultHelper.<T>handleResult()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Alias of applyMain.
     */
    public static <T> FlowableTransformer<BaseEntity<T>, T> main() {
        return applyMain();
    }
}
