/*
 * Manages the chat notification channel and a user on/off switch kept in SharedPreferences, and
 * reports the combined state as 1 or 0. initChannel and setNotificationEnabled store the
 * application context in appContext, and getNotificationState returns 0 until one of them has run.
 * getConfig, getOption and getSecureMode all come down to that state; getConfig and getOption also
 * carry the channel id.
 */
package com.ixtavik.forum.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebSettings;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天消息通知：建通知渠道、记住用户是否打开聊天通知，并把这些状态交给网页（WebviewBuilder）。
 */
public class ChatNotificationUtil {

    public static final String CHANNEL_CHAT = "chat_message";
    public static final String CHANNEL_NAME = "聊天消息";
    public static final String PREFS = "chat_notification";
    public static final String KEY_ENABLED = "enabled";

    public static Context appContext;

    /** 建聊天通知渠道；silent 为 true 时渠道不响铃 */
    public static void initChannel(Context context, boolean silent) {
        appContext = context.getApplicationContext();
        // Notification channels exist only from Android O; on earlier versions nothing is created,
        // but appContext is still stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // A silent channel gets low importance and no sound; otherwise it gets high
                // importance with the default sound.
                NotificationChannel channel = new NotificationChannel(CHANNEL_CHAT, CHANNEL_NAME,
                        silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH);
                if (silent) {
                    channel.setSound(null, null);
                }
                manager.createNotificationChannel(channel);
            }
        }
    }

    public static void setNotificationEnabled(Context context, boolean enabled) {
        appContext = context.getApplicationContext();
        prefs(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static boolean isNotificationEnabled(Context context) {
        // Returns true when the switch has never been saved.
        return prefs(context).getBoolean(KEY_ENABLED, true);
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** 1：聊天通知打开且系统允许通知；0：否 */
    public static int getNotificationState() {
        if (appContext == null) {
            return 0;
        }
        boolean system = NotificationManagerCompat.from(appContext).areNotificationsEnabled();
        // Needs both the system permission and the user switch: for example, system on with the
        // switch off gives 0.
        return system && isNotificationEnabled(appContext) ? 1 : 0;
    }

    public static Map<String, Object> getConfig() {
        Map<String, Object> config = new HashMap<>();
        config.put("state", getNotificationState());
        config.put("channel", CHANNEL_CHAT);
        return config;
    }

    public static List<String> getNotificationChannels() {
        List<String> channels = new ArrayList<>();
        channels.add(CHANNEL_CHAT);
        return channels;
    }

    public static int getCacheMode() {
        // Always returns the default WebView cache mode, whatever the notification state.
        return WebSettings.LOAD_DEFAULT;
    }

    public static Map<String, Object> getOption() {
        return getConfig();
    }

    public static int getSecureMode() {
        return getNotificationState();
    }
}
