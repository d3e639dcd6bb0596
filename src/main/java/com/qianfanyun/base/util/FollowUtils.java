/*
 * Only records an AdStatUtil event named after the method, carrying the type code.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 关注成功后的通知（类型：2 关注），记入统计事件。
 */
public class FollowUtils {

    public static void onFollowSuccess(Context context, int type) {
        AdStatUtil.event("FollowUtils.onFollowSuccess", type);
    }
}
