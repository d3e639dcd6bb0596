package com.qianfanyun.base.util;

import androidx.annotation.NonNull;

/**
 * 基础库发事件的出口：应用启动时接上自己的事件总线（setCallback），基础库经 {@link #post} 发出。
 */
public class EventBusBridge {

    public interface EventBusBridgeCallback {
        void post(@NonNull Object object);
    }

    public static final EventBusBridge INSTANCE = new EventBusBridge();

    private EventBusBridgeCallback callback;

    public void setCallback(EventBusBridgeCallback callback) {
        this.callback = callback;
    }

    public void post(Object event) {
        if (callback != null && event != null) {
            callback.post(event);
        }
    }
}
