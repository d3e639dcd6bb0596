package com.wangjing.utilslibrary;

import android.content.Context;

/**
 * The application context, as ActivityStack keeps it.
 */
public class AppContextHolder {
    public static Context getContext() {
        return ActivityStack.getContext();
    }
}
