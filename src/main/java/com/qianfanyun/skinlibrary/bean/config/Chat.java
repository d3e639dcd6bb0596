package com.qianfanyun.skinlibrary.bean.config;

/**
 * 消息页的图标配置。
 */
public class Chat {
    private String say_hi;

    public String getSay_hi() {
        return say_hi;
    }

    public Chat setSay_hi(String say_hi) {
        this.say_hi = say_hi;
        return this;
    }
}
