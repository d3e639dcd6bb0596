package com.wangjing.utilslibrary;

/**
 * Runs work on the background pool of ThreadUtils.
 */
public class ThreadHelper {
    public static final ThreadHelper INSTANCE = new ThreadHelper();

    public void execute(Runnable runnable) {
        ThreadUtils.execute(runnable);
    }
}
