package com.qianfanyun.base.retrofit.rx;

/**
 * 请求结果的订阅者（见 {@link RxSubscriber}）。
 */
public abstract class RxCallback<T> extends RxSubscriber<T> {
}
