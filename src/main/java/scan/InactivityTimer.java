package scan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanner screen after five minutes without a scan, so the camera is not left running.
 */
public class InactivityTimer {
    public static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher;
    private boolean paused;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        this.finisher = activity::finish;
        onActivity();
    }

    /** Starts the countdown again (on each scan). */
    public synchronized void onActivity() {
        handler.removeCallbacks(finisher);
        if (!paused) {
            handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
        }
    }

    public synchronized void onPause() {
        paused = true;
        handler.removeCallbacks(finisher);
    }

    public synchronized void onResume() {
        paused = false;
        onActivity();
    }

    public synchronized void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
