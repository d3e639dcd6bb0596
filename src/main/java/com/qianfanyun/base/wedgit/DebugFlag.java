/*
 * Reads the FLAG_DEBUGGABLE bit from the application info of the app context held by
 * ActivityStack.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * 是否是调试包（应用的 debuggable 标记）。
 */
public class DebugFlag {

    public static boolean isDebug() {
        Context context = ActivityStack.getAppContext();
        // Returns false when no app context is available yet.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
