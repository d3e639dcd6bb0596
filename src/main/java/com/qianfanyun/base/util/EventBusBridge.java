/*
 * A singleton adapter that forwards post, sticky post, register and unregister to whatever
 * callback the application installs. Each call is silently dropped while no callback is set, or
 * when the event or subscriber is null. Events sent before setup are therefore lost, not queued.
 */
package com.qianfanyun.base.util;

import androidx.annotation.NonNull;

/**
 * 基础库发事件的出口：应用启动时接上自己的事件总线（setCallback），基础库经 {@link #post} 发出、经 {@link #register} 订阅。
 */
public class EventBusBridge {

    public interface EventBusBridgeCallback {
        void post(@NonNull Object object);

        void postSticky(@NonNull Object object);

        void register(@NonNull Object subscriber);

        void unregister(@NonNull Object subscriber);
    }

    /**
     * The shared instance that EventBusUtil and EventBusUtils post through.
     */
    public static final EventBusBridge INSTANCE = new EventBusBridge();

    /**
     * setCallback replaces it wholesale; null detaches the bridge and turns every method into a
     * no-op.
     */
    private EventBusBridgeCallback callback;

    public void setCallback(EventBusBridgeCallback callback) {
        this.callback = callback;
    }

    public void post(Object event) {
        if (callback != null && event != null) {
            callback.post(event);
        }
    }

    public void postSticky(Object event) {
        if (callback != null && event != null) {
            callback.postSticky(event);
        }
    }

    public void register(Object subscriber) {
        // The null check here keeps the callback's NonNull contract for subscribers.
        if (callback != null && subscriber != null) {
            callback.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (callback != null && subscriber != null) {
            callback.unregister(subscriber);
        }
    }
}
