package com.wangjing.utilslibrary;

/**
 * Runs work on the background pool of ThreadUtils.
 */
public class ThreadPoolHelper {
    public static final ThreadPoolHelper INSTANCE = new ThreadPoolHelper();

    public void execute(Runnable runnable) {
        ThreadUtils.execute(runnable);
    }
}
