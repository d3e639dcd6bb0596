/*
 * Reads identifiers for analytics and push: the channel from AppLinkRouter, the Android ID from
 * secure settings, the push registration id and the UMID. Each getter returns an empty string
 * instead of null when the application context or the value is missing, and the two SDK getters
 * also do so when the SDK call throws.
 */
package com.qianfanyun.base.util

import android.provider.Settings
import com.ixtavik.forum.util.AppLinkRouter
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.wangjing.utilslibrary.ActivityStack

/**
 * 友盟相关的标识：渠道、设备 id、推送的设备 token、友盟 id。
 */
object UmengHelper {

    fun getChannel(): String = AppLinkRouter.getChannel() ?: ""

    fun getDeviceId(): String {
        val context = ActivityStack.getAppContext() ?: return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * 推送注册得到的设备 token；推送没有注册成功时为空串。
     */
    fun getDeviceToken(): String {
        val context = ActivityStack.getAppContext() ?: return ""
        return try {
            // Throwable is caught, so errors as well as exceptions from the push SDK turn into an
            // empty string.
            PushAgent.getInstance(context).registrationId ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    fun getUmId(): String {
        val context = ActivityStack.getAppContext() ?: return ""
        return try {
            UMConfigure.getUMIDString(context) ?: ""
        } catch (e: Throwable) {
            ""
        }
    }
}
