/*
 * Full-screen toggles for playback that forward to SystemUiUtil. setFullScreen changes only the
 * navigation bar and setStatusBarHidden only the status bar; in both, true brings the bar back.
 */
package com.qianfanyun.base.util;

import android.app.Activity;

/**
 * 全屏播放时切换全屏与状态栏；参数 show 为 true 表示恢复显示。
 */
public class ScreenUtils {

    public static void setFullScreen(Activity activity, boolean show) {
        SystemUiUtil.setNavigationBarVisible(activity, show);
    }

    public static void setStatusBarHidden(Activity activity, boolean show) {
        SystemUiUtil.setStatusBarVisible(activity, show);
    }
}
