package upload;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Follows which screens are started, from the app's lifecycle callbacks, so that uploads running
 * in the background know whether the app is on screen (and which screen is on top) when they end.
 */
public class UploadTracker {

    private static final UploadTracker INSTANCE = new UploadTracker();

    public static UploadTracker getInstance() {
        return INSTANCE;
    }

    private int startedCount;
    private WeakReference<Activity> top = new WeakReference<>(null);
    private long backgroundSince;

    private UploadTracker() {
    }

    public synchronized void onActivityStarted(Activity activity) {
        startedCount++;
        top = new WeakReference<>(activity);
        backgroundSince = 0;
    }

    public synchronized void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
        if (startedCount == 0) {
            backgroundSince = System.currentTimeMillis();
        }
    }

    /** Whether any screen of the app is started. */
    public synchronized boolean isForeground() {
        return startedCount > 0;
    }

    /** The last started screen still on screen, or null. */
    public synchronized Activity getTopActivity() {
        return top.get();
    }

    /** When the app last went to the background (0 while on screen). */
    public synchronized long getBackgroundSince() {
        return backgroundSince;
    }
}
