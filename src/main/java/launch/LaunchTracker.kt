package launch

import android.os.Build
import android.os.Process
import android.os.SystemClock

/**
 * Times the app start: when the process started and when the first screen was resumed.
 */
class LaunchTracker {
    companion object {
        private val processStart =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Process.getStartElapsedRealtime()
            else SystemClock.elapsedRealtime()

        /** Milliseconds from process start to the first resumed screen; -1 until then. */
        @JvmStatic
        var firstResumeMillis: Long = -1
            private set

        fun markResume() {
            if (firstResumeMillis < 0) {
                firstResumeMillis = SystemClock.elapsedRealtime() - processStart
            }
        }
    }
}
