/*
 * Holds one cached thread pool that reuses idle threads and otherwise creates daemon threads named
 * app-worker-1, app-worker-2 and so on; execute hands tasks to it.
 */
package com.wangjing.utilslibrary;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's pool of background threads.
 */
public class ThreadUtils {
    private static final AtomicInteger count = new AtomicInteger();

    public static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "app-worker-" + count.incrementAndGet());
            // Daemon threads don't keep the JVM alive at exit.
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
