/*
 * Toggles the system bars on an activity's window for full-screen playback; a null activity does
 * nothing.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * 全屏播放时显示或隐藏状态栏与导航栏。
 */
public class SystemUiUtil {

    public static void setStatusBarVisible(Activity activity, boolean visible) {
        if (activity == null) {
            return;
        }
        if (visible) {
            // The status bar is controlled through the window's FLAG_FULLSCREEN, separately from
            // the decor view flags used for the navigation bar.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setNavigationBarVisible(Activity activity, boolean visible) {
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        int hide = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Only the two navigation bits are added or cleared, and other visibility flags already
        // set on the decor view are kept. With immersive sticky, a swipe shows the bar briefly
        // without clearing the hide flag.
        decorView.setSystemUiVisibility(visible ? (flags & ~hide) : (flags | hide));
    }
}
