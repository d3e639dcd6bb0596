/*
 * Reports a user action by logging one AdStatUtil event with the action type under a fixed event
 * name.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 用户行为上报（类型：1 回复，2 关注，4 发布……），记入统计事件。
 */
public class UserActionUtil {

    /**
     * Shared instance; the class holds no state of its own.
     */
    public static final UserActionUtil INSTANCE = new UserActionUtil();

    public void onAction(Context context, int type) {
        AdStatUtil.event("UserActionUtil.onAction", type);
    }
}
