/*
 * Runs as a foreground service that shows an ongoing, low-importance "正在直播" notification while
 * started. onDestroy removes the notification, and binding is not supported.
 */
package com.qianfanyun.livelib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

/**
 * 屏幕直播推流时的前台服务：推流期间在通知栏显示“正在直播”，让应用在后台也不被回收；停止服务即结束。
 */
public class StreamService extends Service {

    private static final String CHANNEL_ID = "live_stream";
    private static final int NOTIFICATION_ID = 0x5157;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8 (API 26); creating the same channel ID
        // again on later starts is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "直播", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("正在直播")
                .setContentText("屏幕内容正在推流")
                .setSmallIcon(getApplicationInfo().icon)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // START_NOT_STICKY: if the system kills the process, the service is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
