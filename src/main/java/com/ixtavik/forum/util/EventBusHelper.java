/*
 * Wraps the app's shared event bus from MyApplication.getBus(). register and unregister check
 * isRegistered first, so a repeated call does nothing. notifyLoginSuccess posts a new
 * LoginSuccessEvent to every registered page.
 */
package com.ixtavik.forum.util;

import com.ixtavik.forum.MyApplication;

import app.model.LoginSuccessEvent;
import de.greenrobot.event.EventBusException;

/**
 * 登录注册页面用的事件总线入口（MyApplication.getBus()）
 */
public class EventBusHelper {

    public static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    /** 页面都在这里登记；没有 onEvent 方法的页面（如填写验证码页）不收事件，登记时跳过 */
    public void register(Object subscriber) {
        if (!MyApplication.getBus().isRegistered(subscriber)) {
            // The bus throws EventBusException for a subscriber with no onEvent method; catching
            // it lets every page call register without checking.
            try {
                MyApplication.getBus().register(subscriber);
            } catch (EventBusException noHandler) {
                // 没有可接收的事件
            }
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
