package com.wangjing.utilslibrary;

import android.app.Activity;
import android.app.Application;

/**
 * The activity stack calls that the base activity makes; ActivityStack holds the stack.
 */
public class ActivityUtil {
    public static Application getApp() {
        return ActivityStack.getApp();
    }

    public static Activity getTopActivity() {
        return ActivityStack.getTopActivity();
    }

    public static int getActivityCount() {
        return ActivityStack.getActivityCount();
    }

    public static void removeActivity(Activity activity) {
        ActivityStack.removeActivity(activity);
    }
}
