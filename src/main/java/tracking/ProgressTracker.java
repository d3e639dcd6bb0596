package tracking;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.Locale;

/**
 * Follows one file upload: when it started, how far it got (channel 0 pictures, 1 other files),
 * and when it ended, then logs the time taken and the average speed (an empty result means it
 * succeeded, anything else is the failure).
 */
public class ProgressTracker {
    private static final String TAG = "UploadProgress";

    private final long startTime = SystemClock.elapsedRealtime();
    private int channel;
    private String path;
    private float percent;
    private boolean finished;

    public synchronized void report(int channel, String path, int count, float percent, String key) {
        this.channel = channel;
        this.path = path;
        this.percent = percent;
    }

    public void onProgress(int channel, String path, int count, float percent) {
        report(channel, path, count, percent, null);
    }

    public synchronized float getPercent() {
        return percent;
    }

    public synchronized void finish(String result) {
        if (finished) {
            return;
        }
        finished = true;
        long ms = Math.max(1, SystemClock.elapsedRealtime() - startTime);
        long bytes = path == null ? 0 : new File(path).length();
        String outcome = result == null || result.isEmpty() ? "done" : "failed: " + result;
        Log.i(TAG, String.format(Locale.US, "%s %s (%s) %d bytes in %d ms, %.1f KB/s, %.0f%%",
                channel == 0 ? "picture" : "file", path, outcome, bytes, ms, bytes / 1024f / (ms / 1000f), percent * 100));
    }

    public void onComplete(String result) {
        finish(result);
    }
}
