package app.chat.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import app.settings.AppConfig
import com.ixtavik.forum.R
import com.ixtavik.forum.util.NotificationSettings
import com.quadalio.qfim.core.AccountManager
import com.quadalio.qfim.core.ImManager
import com.quadalio.qfim.db.dbhelper.model.im.QfMessage
import com.wangjing.utilslibrary.ActivityStack
import com.wangjing.utilslibrary.LogUtil

/**
 * Shows chat notifications, vibrates, rings and refreshes the launcher badge for incoming
 * messages, keeping the ids it posted so cancelAllNotifications can remove them.
 */
object MessageNotifier {
    private const val NOTIFY_GAP_MS = 1000
    private val notificationManager =
        ActivityStack.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val context = ActivityStack.getApp()
    private val notificationIds = mutableListOf<Int>()
    private var ringtone: Ringtone? = null
    private var lastNotifyTime = 0L
    private val vibrator = ActivityStack.getApp().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private val vibrationAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setUsage(AudioAttributes.USAGE_ALARM)
        .build()
    var currentChatId: String = ""

    fun handleNewMessage(msg: QfMessage) {
        LogUtil.logTag("notice test", "handleNewMessage ConversationId-->" + msg.imConversationId)
        if (AccountManager.isConversationIgnored(msg.imConversationId)) {
            return
        }
        // The badge is refreshed before the suppression check, so muted messages still change the
        // unread count.
        updateBadge()
        if (isNotificationSuppressed(msg)) {
            return
        }
        // No system notification while the app is in the foreground, or while the app key resource
        // still holds its placeholder value.
        if (!ActivityStack.isForeground() &&
            "YOUR_EASEMOB_APP_KEY" != ActivityStack.getApp().getString(R.string.easemob_appkey)
        ) {
            showNotification(msg)
        }
        // Vibrate and ring at most once per NOTIFY_GAP_MS
        if (System.currentTimeMillis() - lastNotifyTime > NOTIFY_GAP_MS) {
            vibrate()
            // No ring for the conversation currently open, but it still vibrates.
            if (msg.imConversationId != currentChatId) {
                LogUtil.logTag("notice test", "不在聊天详情页中，进行响铃")
                playRingtone()
            }
        }
        // Runs whether or not an alert fired; ignored or suppressed messages return earlier and do
        // not touch this timestamp.
        lastNotifyTime = System.currentTimeMillis()
    }

    fun isNotificationSuppressed(msg: QfMessage): Boolean {
        return (msg.containsKey("em_ignore_notification") && msg.getBoolExt("em_ignore_notification")) || NotificationSettings.isNotificationDisabled()
    }

    fun playRingtone() {
        if (ringtone == null) {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The ringtone is created once and reused; if the system returns none, this call plays
            // nothing and the next call tries again.
            ringtone = RingtoneManager.getRingtone(context, uri) ?: return
        }
        if (ringtone?.isPlaying == false) {
            ringtone?.play()
        }
    }

    fun vibrate() {
        // The pattern waits 0 ms, vibrates 180 ms, pauses 80 ms, then vibrates 120 ms; -1 means it
        // plays once without repeating.
        vibrator.vibrate(longArrayOf(0, 180, 80, 120), -1, vibrationAttributes)
    }

    fun cancelAllNotifications() {
        notificationIds.forEach {
            notificationManager.cancel(it)
        }
        notificationIds.clear()
    }

    fun showNotification(msg: QfMessage) {
        val notificationTitle = getNotificationTitle(msg)
        val notificationContent = buildNotificationText(msg)
        val notifyIntent = NotifyIntentFactory.createIntentForMessage(context, msg)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(notifyIntent)
        // From API 23 on, FLAG_IMMUTABLE is added so the intent cannot be changed by whoever fires
        // it. Request code 0 plus FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, and the latest message's extras replace the earlier ones.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val builder = NotificationCompat.Builder(context)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setSmallIcon(R.mipmap.ic_notification)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(notificationTitle)
            .setContentIntent(pendingIntent)
            .setContentText(notificationContent)
            .setAutoCancel(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only if it is missing, so its settings are fixed the first
            // time; changing them here does not affect devices where the channel already exists.
            if (notificationManager.getNotificationChannel(AppConfig.chatChannelId) == null) {
                val channel =
                    NotificationChannel(
                        AppConfig.chatChannelId,
                        AppConfig.chatMessageTitle,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                channel.description = AppConfig.appTitle
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }
            builder.setChannelId(AppConfig.chatChannelId)
        }
        // Single chats use the sender uid, group chats the negated group id
        val notificationId = try {
            if (msg.chat_type == 1) {
                parseId(msg.getStringExt("from_uid"))
            } else {
                -parseId(msg.to)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure falls back to one fixed id, so all such messages overwrite each other.
            1111
        }
        LogUtil.log("notificationId-->$notificationId   notificationTitle--->$notificationTitle   notificationContent-->$notificationContent")
        notificationManager.notify(notificationId, builder.build())
        // The same id can be added more than once; cancelling it twice does no harm.
        notificationIds.add(notificationId)
    }

    fun buildNotificationText(msg: QfMessage): String {
        // Unknown types leave only the nickname and colon.
        return (msg.getStringExt("from_nickname") + ":" + when (msg.type) {
            1 -> {
                // Any two or three characters inside square brackets count as an emoticon code, so
                // "[ok]" also becomes the placeholder.
                msg.content.replace("\\[.{2,3}\\]".toRegex(), "[表情]")
            }
            2 -> {
                context.getString(R.string.picture)
            }
            3 -> {
                context.getString(R.string.voice)
            }
            4 -> {
                context.getString(R.string.video)
            }
            5 -> {
                if (msg.direct == 1)
                    context.getString(R.string.location_prefix)
                else
                    context.getString(R.string.location_recv)
            }
            else -> ""

        })
    }

    fun getNotificationTitle(msg: QfMessage): String {
        var notificationTitle =
            context.packageManager.getApplicationLabel(context.applicationInfo) as String
        // Group chats use the group name instead of the app label.
        if (msg.chat_type != 1) {
            notificationTitle = msg.getStringExt("group_name")
        }
        return notificationTitle
    }

    fun updateBadge() {
        NotificationSettings.setBadgeCount(
            context,
            NotificationSettings.extraBadgeCount + ImManager.getUnreadCount().toInt()
        )
    }

    // Converts the id digit by digit; non-digit characters are not rejected
    @JvmStatic
    fun parseId(id: String): Int {
        var out = 0
        val tempId = id
        for (i in tempId.indices) {
            out = 10 * out + (tempId[i] - '0')
        }
        return out
    }
}
