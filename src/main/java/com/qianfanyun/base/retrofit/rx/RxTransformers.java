/*
 * Forwarders to RxResultHelper.handleResult, typed or raw.
 */
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import io.reactivex.FlowableTransformer;

/**
 * 解包服务端返回的变换。transformer() 以 {@code RxTransformers.<BaseEntity<X>>transformer()} 调用，
 * 由 BaseEntity&lt;X&gt; 流变成 X 流。
 */
public class RxTransformers {

    public static <T> FlowableTransformer<BaseEntity<T>, T> handleResult() {
        return RxResultHelper.handleResult();
    }

    @SuppressWarnings("rawtypes")
    public static <E> FlowableTransformer transformer() {
        return RxResultHelper.handleResult();
    }
}
