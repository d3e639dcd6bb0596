/*
 * Only records an AdStatUtil event named after the method, carrying the type code.
 */
package com.qianfanyun.base.util;

import android.content.Context;

/**
 * 关注等操作后的通知（类型：2 关注），记入统计事件。
 */
public class MessageCountHelper {

    public static final MessageCountHelper INSTANCE = new MessageCountHelper();

    public void refresh(Context context, int type) {
        AdStatUtil.event("MessageCountHelper.refresh", type);
    }
}
