/*
 * Shows NotificationCloseDialog over a live activity while the app's notifications are off, at
 * most once per 24 hours, writing the time to PreferenceHelper just before the dialog is shown.
 */
package reminder

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.qianfanyun.base.wedgit.dialog.NotificationCloseDialog
import prefs.PreferenceHelper

/**
 * 页面回到前台时的提醒：应用的系统通知被关闭时，提示用户去开启（否则收不到消息提醒），一天最多提醒一次。
 */
class ReminderUtil {

    companion object {
        private const val KEY_LAST_REMIND = "notification_remind_time"
        private const val INTERVAL_MS = 24L * 60 * 60 * 1000

        @JvmStatic
        fun start(context: Context) {
            if (context !is Activity || context.isFinishing) {
                return
            }
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                return
            }
            val now = System.currentTimeMillis()
            val prefs = PreferenceHelper.getInstance()
            // With no stored time the default 0 makes the gap huge, so the first call passes; a
            // time stored 23 hours ago leaves a gap below INTERVAL_MS and returns.
            if (now - prefs.getLong(KEY_LAST_REMIND, 0L) < INTERVAL_MS) {
                return
            }
            // The time is written before show, so the day counts even if showing throws.
            prefs.putLong(KEY_LAST_REMIND, now)
            NotificationCloseDialog(context, 0).show()
        }
    }
}
