/*
 * isDialogClosed is true only when a positive close time is stored under key and less than
 * 604,800,000 ms have passed since then. A stored 0, or no stored value, counts as never closed.
 */
package com.qianfanyun.base.util;

import prefs.PreferenceHelper;

/**
 * 打开通知的引导条：用户关掉后 7 天内不再出现（关掉的时间存在给定的键下）。
 */
public class NotificationGuideUtils {

    private static final long HIDE_MILLIS = 7L * 24 * 60 * 60 * 1000;

    public static boolean isDialogClosed(String key) {
        long closedAt = PreferenceHelper.getInstance().getLong(key, 0L);
        return closedAt > 0 && System.currentTimeMillis() - closedAt < HIDE_MILLIS;
    }
}
