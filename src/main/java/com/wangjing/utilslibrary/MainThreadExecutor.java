/*
 * Posts Runnables to a Handler bound to the main Looper, so tasks given from any thread run later
 * on the UI thread, in the order they were posted. One shared instance is created lazily, and the
 * remove methods cancel tasks that are still queued.
 */
package com.wangjing.utilslibrary;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main (UI) thread.
 */
public class MainThreadExecutor implements Executor {
    /**
     * volatile together with the double check in getInstance makes the first creation happen once
     * and be seen by every thread.
     */
    private static volatile MainThreadExecutor instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor getInstance() {
        if (instance == null) {
            synchronized (MainThreadExecutor.class) {
                if (instance == null) {
                    instance = new MainThreadExecutor();
                }
            }
        }
        return instance;
    }

    /** Queues the task on the main thread. */
    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }

    public boolean post(Runnable runnable) {
        // Returns false when the main looper is quitting and the task was not queued.
        return handler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public boolean executeDelayed(Runnable runnable, long delayMillis) {
        return postDelayed(runnable, delayMillis);
    }

    public void remove(Runnable runnable) {
        removeCallbacks(runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        // Removes only still-waiting posts of this same Runnable object; a task already running is
        // not stopped.
        handler.removeCallbacks(runnable);
    }

    public Handler getHandler() {
        return handler;
    }
}
