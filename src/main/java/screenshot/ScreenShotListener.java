/*
 * Keeps one app-wide instance on the application context; start registers a ContentObserver on the
 * external image store, and each change runs checkLatest on the main thread. checkLatest reads the
 * newest image by DATE_ADDED and passes its path to the callback only if it was added after start,
 * within the last 10 seconds, differs from the last reported path and contains a keyword.
 * stopListen unregisters and a later start listens again with a fresh start time; setListener and
 * newInstance route the same flow to the other callback name.
 */
package screenshot;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Notices screenshots: watches the phone's image store and reports each new picture whose path
 * looks like a screenshot, taken while listening.
 */
public class ScreenShotListener {
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "截屏", "截图"};
    /**
     * An image added more than ten seconds before the change is handled is not treated as just
     * captured.
     */
    private static final long MAX_AGE_MS = 10_000;

    private static ScreenShotListener instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private ContentObserver observer;
    private long startTime;
    private String lastPath;

    public interface Callback {
        void onScreenShot(String path);
    }

    /** The same report under the name the image pager uses. */
    public interface OnScreenshotListener {
        void onScreenshot(String path);
    }

    private ScreenShotListener(Context context) {
        // Holding the application context keeps the singleton from pinning an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized ScreenShotListener getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenShotListener(context);
        }
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The one listener (the store is watched once for the whole app). */
    public static ScreenShotListener newInstance(Context context) {
        return getInstance(context);
    }

    public void setListener(final OnScreenshotListener listener) {
        // A null listener clears the callback; otherwise the method reference forwards each path
        // to onScreenshot.
        setCallback(listener == null ? null : listener::onScreenshot);
    }

    public void startListen() {
        start();
    }

    public void start() {
        // A second start while listening is ignored and keeps the first startTime.
        if (observer != null) {
            return;
        }
        startTime = System.currentTimeMillis();
        observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatest();
            }
        };
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    private void checkLatest() {
        ContentResolver resolver = context.getContentResolver();
        String[] columns = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds, so it is scaled to milliseconds before comparing with
            // startTime and now; a stored 5 becomes 5000.
            long added = cursor.getLong(1) * 1000;
            long now = System.currentTimeMillis();
            // lastPath skips a picture already reported when several changes arrive for it; an
            // image added 12 s before now fails the MAX_AGE_MS test and is skipped.
            if (path == null || path.equals(lastPath) || added < startTime || now - added > MAX_AGE_MS) {
                return;
            }
            // Locale.ROOT lower-casing lets "Screenshot_1.png" match "screenshot" whatever the
            // device language.
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    // Set only on a match, so a newer non-screenshot image leaves the last
                    // reported path in place.
                    lastPath = path;
                    if (callback != null) {
                        callback.onScreenShot(path);
                    }
                    return;
                }
            }
        } catch (RuntimeException e) {
            // no permission to read the image store: nothing to report
        }
    }
}
