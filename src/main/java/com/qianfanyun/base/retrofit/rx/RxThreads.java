/*
 * Forwarders to RxResultHelper.handleResult; the raw variant fits Flowables whose element type the
 * caller does not spell out, with an unchecked conversion.
 */
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import io.reactivex.FlowableTransformer;

/**
 * 解包服务端返回的变换（见 {@link RxResultHelper}）。
 */
public class RxThreads {

    public static <T> FlowableTransformer<BaseEntity<T>, T> handleResult() {
        return RxResultHelper.handleResult();
    }

    @SuppressWarnings("rawtypes")
    public static FlowableTransformer transformer() {
        return RxResultHelper.handleResult();
    }
}
