package com.ixtavik.forum.util;

import com.ixtavik.forum.MyApplication;

import app.model.LoginSuccessEvent;

/**
 * 登录注册页面用的事件总线入口（MyApplication.getBus()）
 */
public class EventBusHelper {

    public static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!MyApplication.getBus().isRegistered(subscriber)) {
            MyApplication.getBus().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (MyApplication.getBus().isRegistered(subscriber)) {
            MyApplication.getBus().unregister(subscriber);
        }
    }

    /** 通知各页面登录成功 */
    public void notifyLoginSuccess() {
        MyApplication.getBus().post(new LoginSuccessEvent());
    }
}
