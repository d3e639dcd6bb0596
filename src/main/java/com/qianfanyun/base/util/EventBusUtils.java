package com.qianfanyun.base.util;

/**
 * 发事件（经 {@link EventBusBridge} 到应用的事件总线）。
 */
public class EventBusUtils {

    public static void post(Object event) {
        EventBusBridge.INSTANCE.post(event);
    }
}
