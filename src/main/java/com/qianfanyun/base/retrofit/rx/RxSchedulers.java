/*
 * Thread-switching transformers for Flowables. applySchedulers subscribes on the io scheduler and
 * observes on the main thread. io moves only the subscription, and mainThread moves only delivery.
 * main returns the main-thread Scheduler for a direct observeOn call. ioToMain and the raw
 * transformer are aliases of applySchedulers.
 */
package com.qianfanyun.base.retrofit.rx;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：请求在 io 线程执行，结果回到主线程。
 */
public class RxSchedulers {

    /**
     * 在 io 线程请求，主线程收结果。
     */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn puts the upstream work, such as the network call, on io wherever it
                // sits in the chain; observeOn moves every later signal to the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> FlowableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }

    /**
     * The raw type lets callers apply it to a Flowable of any element type without type arguments,
     * with an unchecked conversion at the call site.
     */
    @SuppressWarnings("rawtypes")
    public static FlowableTransformer transformer() {
        return applySchedulers();
    }

    /**
     * 只把请求放到 io 线程。
     */
    public static <T> FlowableTransformer<T, T> io() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io());
            }
        };
    }

    /**
     * 主线程（observeOn 用）。
     */
    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * 只把结果切回主线程。
     */
    public static <T> FlowableTransformer<T, T> mainThread() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
