package com.wangjing.utilslibrary;

import android.content.Context;

/**
 * Screen width, as DensityUtil reads it.
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }
}
