/*
 * Holds the message-page say_hi icon option as an int, which is 0 when absent.
 */
package com.qianfanyun.skinlibrary.bean.config;

/**
 * 消息页的图标配置。
 */
public class Chat {
    private int say_hi;

    public int getSay_hi() {
        return say_hi;
    }

    public Chat setSay_hi(int say_hi) {
        this.say_hi = say_hi;
        return this;
    }
}
