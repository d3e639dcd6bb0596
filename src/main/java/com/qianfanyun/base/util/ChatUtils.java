/*
 * Keeps chat counters and the not-logged-in conversation list in static fields guarded by the
 * class lock, and posts one replaceable notification. refresh(true) logs the IM account out and
 * resets all of this state. showMessageNotification increments the count before reading the total
 * for its text, and onForeground removes that notification.
 */
package com.qianfanyun.base.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.qianfanyun.base.entity.chat.NoLoginConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天的本机状态：未读数（收到的消息、服务号消息）、未登录时的会话列表、新消息通知。
 * 聊天服务由即时通讯模块负责，这里记数与提示，退出登录时让它退出。
 */
public class ChatUtils {

    public interface RefreshCallback {
        void onSuccess();

        void onError(int code, String message);
    }

    private static final String CHANNEL_ID = "chat_message";
    /**
     * A fixed id means each new message notification replaces the previous one instead of
     * stacking, and onForeground can cancel it.
     */
    private static final int NOTIFICATION_ID = 0x7a11;

    private static int unreadCount;
    private static int serviceUnreadCount;
    private static final List<NoLoginConversation> NO_LOGIN_CONVERSATIONS = new ArrayList<>();

    /**
     * 重新同步会话状态；clear 为 true 时（退出登录、切换账号时）即时通讯退出登录，清零未读数。
     */
    public static synchronized void refresh(boolean clear, RefreshCallback callback) {
        // The IM logout happens before the counters and list are reset.
        if (clear) {
            com.quadalio.qfim.core.AccountManager.logout();
            unreadCount = 0;
            serviceUnreadCount = 0;
            NO_LOGIN_CONVERSATIONS.clear();
        }
        // Only onSuccess is ever called here, and only when a callback is given; onError is never
        // reached from this method.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static synchronized int getUnreadMsgCountTotal() {
        // Sum of chat and service unread counts, e.g. 3 + 2 = 5.
        return unreadCount + serviceUnreadCount;
    }

    public static synchronized int getNoLoginMsgCount() {
        return NO_LOGIN_CONVERSATIONS.size();
    }

    public static synchronized List<NoLoginConversation> getNoLoginChatList() {
        // Returns a copy, so callers can iterate or change it without touching the shared list or
        // holding the lock.
        return new ArrayList<>(NO_LOGIN_CONVERSATIONS);
    }

    public static synchronized List<NoLoginConversation> getNoLoginConversations() {
        return new ArrayList<>(NO_LOGIN_CONVERSATIONS);
    }

    /**
     * 服务号来了消息。
     */
    public static synchronized void onServiceAccountMessage() {
        // Unread counters only grow here and in showMessageNotification; only refresh(true) sets
        // them back to zero.
        serviceUnreadCount++;
    }

    /**
     * 回到前台：收起新消息通知。
     */
    public static void onForeground() {
        // Cancels only the chat notification id, and does nothing if the app context or the
        // manager is missing.
        Context context = com.wangjing.utilslibrary.ActivityStack.getAppContext();
        if (context != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(NOTIFICATION_ID);
            }
        }
    }

    /**
     * 单聊新消息：未读数加一，通知栏提示（免打扰或推送关闭时不提示）。
     */
    public static void showMessageNotification(Object message, Context context) {
        synchronized (ChatUtils.class) {
            // The count rises even when notifications are disabled or the context is null, so the
            // total stays correct.
            unreadCount++;
        }
        if (context == null || com.ixtavik.forum.util.NotificationSettings.isNotificationDisabled()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // createNotificationChannel with an id that already exists does not create a second
        // channel, so it can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The total is read after the increment, so the first message reads 1 and gets the
        // single-message text, while 4 unread gives 你有4条未读消息.
        int count = getUnreadMsgCountTotal();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle("新消息")
                .setContentText(count > 1 ? "你有" + count + "条未读消息" : "你收到一条新消息")
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
