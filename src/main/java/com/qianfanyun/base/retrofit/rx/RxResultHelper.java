/*
 * Turns a stream of server envelopes into a stream of their data. A flatMap checks each envelope.
 * A null envelope or a non-zero ret ends the stream with ResultException, and null data ends it
 * with EmptyDataException. Otherwise the data is emitted. RxSubscriber tells the two exceptions
 * apart, calling onOtherRet for the first and onSuccess(null) for the second.
 */
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

/**
 * 解包服务端的返回：ret 为 0 时把 data 往下传；否则以 {@link ResultException} 结束（订阅者收到 onOtherRet）。
 */
public class RxResultHelper {

    /**
     * 服务端返回了非 0 的 ret。
     */
    public static class ResultException extends RuntimeException {
        private final BaseEntity<?> entity;
        private final int ret;

        public ResultException(BaseEntity<?> entity) {
            // A null envelope gets the message "empty response" and ret -1, so a missing response
            // is reported like a failed ret.
            super(entity == null ? "empty response" : "ret=" + entity.getRet() + " " + entity.getText());
            this.entity = entity;
            this.ret = entity == null ? -1 : entity.getRet();
        }

        public BaseEntity<?> getEntity() {
            return entity;
        }

        public int getRet() {
            return ret;
        }
    }

    /**
     * data 为空（如只返回 ret 的接口）时传一个空对象不行，所以以 {@link EmptyDataException} 结束，订阅者按成功处理为 onSuccess(null)。
     */
    public static class EmptyDataException extends RuntimeException {
        public EmptyDataException() {
            super("empty data");
        }
    }

    public static <T> FlowableTransformer<BaseEntity<T>, T> handleResult() {
        return new FlowableTransformer<BaseEntity<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseEntity<T>> upstream) {
                return upstream.flatMap(new Function<BaseEntity<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(BaseEntity<T> entity) {
                        if (entity == null || entity.getRet() != 0) {
                            return Flowable.error(new ResultException(entity));
                        }
                        // Flowable.just rejects null, so missing data is signalled as an error
                        // instead. For example, ret 0 with null data ends here, and the subscriber
                        // then calls onSuccess(null).
                        if (entity.getData() == null) {
                            return Flowable.error(new EmptyDataException());
                        }
                        return Flowable.just(entity.getData());
                    }
                });
            }
        };
    }
}
