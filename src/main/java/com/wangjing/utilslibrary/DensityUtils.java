package com.wangjing.utilslibrary;

import android.content.Context;

/**
 * dp to px, as DensityUtil converts it.
 */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
