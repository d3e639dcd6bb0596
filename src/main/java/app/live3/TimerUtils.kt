/*
 * Holds time helpers: formatSeconds renders a number as HH:mm:ss in GMT, and startTimer schedules
 * the handler's onStateChanged to run at once and then every interval.
 */
package app.live3

import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone

object TimerUtils {
fun formatSeconds(second: Int): String? {
    val format = SimpleDateFormat("HH:mm:ss")
    format.timeZone = TimeZone.getTimeZone("GMT+00:00")
    // The Int is read as milliseconds since the epoch, so 3723000 gives 01:02:03, and HH wraps
    // after 24 hours.
    return format.format(second)
}

/**
 * 启动定时器
 *
 * @param time 定时间隔
 * @param mMsgLooper 每次触发时回调
 */
@JvmStatic
fun startTimer(time: Long = 1000, mMsgLooper: EventHandler): java.util.Timer? {
    var timer: java.util.Timer? = null
    try {
        timer = java.util.Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    mMsgLooper.onStateChanged()
                }
            }, 0, time
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Null only when creating or scheduling threw; otherwise the caller owns the timer and must
    // cancel it.
    return timer
}
}
