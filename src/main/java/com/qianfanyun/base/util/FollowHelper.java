/*
 * Both methods only record an AdStatUtil event, named after the method and carrying the type code;
 * context is not read.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 关注等操作后的通知（类型：2 关注），记入统计事件。
 */
public class FollowHelper {

    public static final FollowHelper INSTANCE = new FollowHelper();

    public void notifyFollowChanged(Context context, int type) {
        AdStatUtil.event("FollowHelper.notifyFollowChanged", type);
    }

    public static void refreshFollowState(Context context, int type) {
        AdStatUtil.event("FollowHelper.refreshFollowState", type);
    }
}
