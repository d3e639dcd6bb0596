package com.qianfanyun.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 从 Context 找到所属的 Activity。
 */
public class WindowUtils {

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
