/*
 * Finds the Activity behind a Context by delegating to WindowUtils.getActivity.
 */
package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;

/**
 * 从 Context 找到所属的 Activity。
 */
public class ActivityUtils {

    public static Activity findActivity(Context context) {
        return WindowUtils.getActivity(context);
    }
}
