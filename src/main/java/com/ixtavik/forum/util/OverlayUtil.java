/*
 * Remembers the last window type passed in and, when an app context exists, shows a short toast
 * saying the overlay permission is on.
 */
package com.ixtavik.forum.util;

import android.widget.Toast;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * 悬浮窗权限开启后的提示（windowType 为悬浮窗的窗口类型）
 */
public class OverlayUtil {

    public static int lastWindowType = 0;

    public static void show(int windowType) {
        lastWindowType = windowType;
        if (ActivityStack.getAppContext() != null) {
            Toast.makeText(ActivityStack.getAppContext(), "悬浮框权限已开启", Toast.LENGTH_SHORT).show();
        }
    }
}
