package com.qianfanyun.base.util;

import android.content.Context;
import android.provider.Settings;

import com.wangjing.utilslibrary.ActivityStack;
import com.ixtavik.forum.util.AppLinkRouter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

/**
 * 友盟相关的标识：渠道、设备 id、推送的设备 token、友盟 id。
 */
public class UmengHelper {

    public static final UmengHelper INSTANCE = new UmengHelper();

    public static String getChannel() {
        return AppLinkRouter.getChannel();
    }

    public static String getDeviceId() {
        Context context = ActivityStack.getAppContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 推送注册得到的设备 token；推送没有注册成功时为空串。
     */
    public static String getDeviceToken() {
        Context context = ActivityStack.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            String token = PushAgent.getInstance(context).getRegistrationId();
            return token == null ? "" : token;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getUmId() {
        Context context = ActivityStack.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            String umid = UMConfigure.getUMIDString(context);
            return umid == null ? "" : umid;
        } catch (Throwable e) {
            return "";
        }
    }
}
